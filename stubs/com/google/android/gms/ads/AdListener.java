// Stand-in for Google Mobile Ads (not served here): the callbacks of a banner, interstitial or
// native-ad load. A failed load arrives at onAdFailedToLoad(LoadAdError), which hands the code on to
// onAdFailedToLoad(int), the form the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }
}
