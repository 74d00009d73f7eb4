/*
 * Manages one shared interstitial ad and hands control back to callers through an AdCloseListener.
 * init creates the ad and starts a load; each close calls the stored listener and then loads the
 * next ad. A failed load retries once, until the next show resets that. showInterstitialAd shows a
 * loaded ad when the gap since the last show exceeds getLimitTime(); otherwise it calls the
 * listener at once, and when no ad is ready it also starts a load.
 */
package com.galvitro.kidsvideos.helper;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galvitro.kidsvideos.ga.EventModel;
import com.galvitro.kidsvideos.ga.GaHelper;

public class InterstitialHelper {

    private InterstitialAd interstitialAd;
    /**
     * Zero at start, so the first show passes the gap check.
     */
    private long lastTimeShowInterstitialAd;
    private Context context;
    private boolean isReloaded = false;
    private AdCloseListener adCloseListener;

    private static class SingletonHelper {
        private static final InterstitialHelper INSTANCE = new InterstitialHelper();
    }

    private InterstitialHelper() {
    }

    public static InterstitialHelper getInstance() {
        return SingletonHelper.INSTANCE;
    }

    public void init(Context context, String AdvertiseId, String InterstitialUnitId) {
        this.context = context;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(InterstitialUnitId);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The listener stored by the last show runs before the next ad starts loading.
                if (adCloseListener != null) adCloseListener.onAdClosed();
                loadInterstitialAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Only one retry per run of failures; showInterstitialAd clears isReloaded when it
                // shows an ad.
                if (!isReloaded) {
                    isReloaded = true;
                    loadInterstitialAd();
                }
                GaHelper.INSTANCE.logEvent(context, "ADS_ERROR", new EventModel("ADS_FULLSCREEN", "ADS_ERROR_CODE: " + errorCode, "ADS_ERROR"));
            }
        });
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        // Also skips when an ad is already loaded, so a ready ad is never replaced by a new
        // request.
        if (interstitialAd != null && !interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest request = new AdRequest.Builder()
                    .addTestDevice("02717D5F0F5D9E3E1998A1D5E30286FB")
                    .addTestDevice("922A648DD06FA6D2EA5673FE98CA681D")
                    .build();
            interstitialAd.loadAd(request);
            if (context != null)
            GaHelper.INSTANCE.logEvent(context, "ADS_REQUEST", new EventModel("ADS_FULLSCREEN", "ADS_FULLSCREEN", "ADS_REQUEST"));
        }
    }

    private boolean canShowInterstitialAd() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public void showInterstitialAd(AdCloseListener adCloseListener) {
        if (canShowInterstitialAd()) {
            long currentTime = System.currentTimeMillis();
            // getLimitTime() returns 0, so any later millisecond passes: last 1000 and now 1001
            // give 1 > 0.
            if (currentTime - lastTimeShowInterstitialAd > getLimitTime()) {
                lastTimeShowInterstitialAd = currentTime;
                isReloaded = false;
                // Stored so onAdClosed can resume this caller once the ad is dismissed.
                this.adCloseListener = adCloseListener;
                interstitialAd.show();
            } else {
                // The ad is skipped, so the caller resumes right away.
                adCloseListener.onAdClosed();
            }
        } else {
            loadInterstitialAd();
            // No ad is ready: a load starts and the caller is resumed without waiting for it.
            adCloseListener.onAdClosed();
        }
    }

    /**
     * Minimum gap in milliseconds between two shows, compared against currentTimeMillis
     * differences.
     */
    private long getLimitTime() {
            return 0;
    }

    public interface AdCloseListener {

        void onAdClosed();
    }
}
