/*
 * Stand-in for FinestWebView (not served here): Builder(activity).show(url) opens the page in
 * FinestWebViewActivity.
 */
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;

/**
 * This Builder offers only show(url); the library's Builder has many appearance options.
 */
public class FinestWebView {
    private FinestWebView() {
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void show(String url) {
            activity.startActivity(new Intent(activity, FinestWebViewActivity.class)
                    .putExtra(FinestWebViewActivity.EXTRA_URL, url));
        }
    }
}
