/*
 * Keeps one shared banner AdView and moves it into whichever container asks to show it. init
 * creates and configures the view and starts a load. The listener sets isLoaded on success; on
 * failure it retries once until the next successful show clears isReloaded, and it logs each error
 * and request as analytics events. showAd attaches the banner only after a load has succeeded and
 * otherwise requests another; before init, both calls do nothing.
 */
package com.galvitro.kidsvideos.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galvitro.kidsvideos.ga.EventModel;
import com.galvitro.kidsvideos.ga.GaHelper;

public class AdsHelper {

    private AdView adView;
    private Context context;
    private boolean isReloaded = false;
    private boolean isLoaded = false;

    /**
     * Holder class: INSTANCE is built once by class initialization on the first getInstance call.
     */
    private static class SingletonHelper {
        private static final AdsHelper INSTANCE = new AdsHelper();
    }

    private AdsHelper() {
    }

    public static AdsHelper getInstance() {
        return SingletonHelper.INSTANCE;
    }

    public void init(Context context, String appId, String bannerUnitId, AdSize size) {
        this.context = context;
        adView = new AdView(context);
        adView.setAdUnitId(bannerUnitId);
        adView.setAdSize(size);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                isLoaded = true;
            }


            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // A closed ad triggers a fresh load.
                loadAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                isLoaded = false;
                // Retries only once per run of failures: isReloaded stays true until showAd resets
                // it, so further failures in a row only log.
                if (!isReloaded) {
                    isReloaded = true;
                    loadAd();
                }
                GaHelper.INSTANCE.logEvent(context, "ADS_ERROR", new EventModel("ADS_BANNER", "ADS_ERROR_CODE: " + errorCode, "ADS_ERROR"));
            }
        });
        loadAd();
    }

    private void loadAd() {
        // Skips the request while a load is in flight, so repeated showAd calls before a result do
        // not stack requests.
        if (adView != null && !adView.isLoading()) {
            AdRequest request = new AdRequest.Builder()
                    .addTestDevice("02717D5F0F5D9E3E1998A1D5E30286FB")
                    .addTestDevice("922A648DD06FA6D2EA5673FE98CA681D")
                    .build();
            adView.loadAd(request);
            if (context != null)
            GaHelper.INSTANCE.logEvent(context, "ADS_REQUEST", new EventModel("ADS_BANNER", "ADS_BANNER", "ADS_REQUEST"));
        }
    }

    private boolean canShowAd() {
        return adView != null && isLoaded;
    }

    public void showAd(ViewGroup container) {
        if (canShowAd()) {
            isReloaded = false;
            // The container is cleared so the banner is its only child.
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            // One AdView is reused across containers, so it is detached from its previous parent
            // first; adding a view that still has a parent throws.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
        } else {
            // No loaded banner yet, so this only asks for one and leaves the container as it is.
            loadAd();
        }
    }
}
