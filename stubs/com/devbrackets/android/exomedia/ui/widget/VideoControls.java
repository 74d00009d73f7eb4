/*
 * Stand-in for the project's modified ExoMedia video controls (not served here): drawn over the
 * VideoView, a bar with the back button, the title and the full-screen button (each an icon with
 * its word), and a loading spinner. The buttons tell the VideoView's VideoControlsKidsVideoListener.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.devbrackets.android.exomedia.listener.VideoControlsKidsVideoListener;

public class VideoControls extends FrameLayout {
    VideoControlsKidsVideoListener listener;
    private final TextView titleView;
    private final TextView fullScreenButton;
    private final ProgressBar loadingView;
    private boolean fullScreen;

    VideoControls(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);

        TextView backButton = newButton(context, android.R.drawable.ic_menu_revert, "Back");
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean wasFullScreen = fullScreen;
                if (wasFullScreen) {
                    updateButtonFullScreen(false);
                }
                if (listener != null) {
                    listener.onBackClick(wasFullScreen);
                }
            }
        });
        bar.addView(backButton);

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        fullScreenButton = newButton(context, android.R.drawable.ic_menu_zoom, "Full screen");
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                updateButtonFullScreen(!fullScreen);
                if (listener != null) {
                    listener.onFullScreenClick(fullScreen);
                }
            }
        });
        bar.addView(fullScreenButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private static TextView newButton(Context context, int icon, String word) {
        TextView button = new TextView(context);
        button.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        button.setGravity(Gravity.CENTER);
        button.setText(word);
        button.setTextColor(Color.WHITE);
        return button;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void showLoading(boolean show) {
        loadingView.setVisibility(show ? VISIBLE : GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** Sets the full-screen state the button shows and toggles from. */
    public void updateButtonFullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        fullScreenButton.setCompoundDrawablesWithIntrinsicBounds(0, isFullScreen
                ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_zoom, 0, 0);
    }
}
