// Stand-in for Google Mobile Ads (not served here): the callbacks of a shown full-screen ad (never
// called here, as no ad ever loads).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
