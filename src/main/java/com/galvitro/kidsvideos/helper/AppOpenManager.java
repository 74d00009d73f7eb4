/*
 * Loads and shows an app-open ad. The constructor registers for activity callbacks, which keep
 * currentActivity set to the last started or resumed activity, and for process lifecycle events.
 * fetchAd loads an ad unless one loaded within the last four hours is held. showAdIfAvailable
 * shows the held ad over currentActivity when ads are enabled, isUpStore() is false and no
 * app-open ad is already showing; otherwise it starts a fetch that shows the ad once loaded.
 * Dismissal or a failed show drops the ad and fetches a replacement without showing it.
 */
package com.galvitro.kidsvideos.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.galvitro.kidsvideos.ApplicationController;
import com.galvitro.kidsvideos.R;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private final ApplicationController applicationController;
    private static final String LOG_TAG = "AppOpenManager";

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private Activity currentActivity;

    /** Time the last app open ad was loaded. */
    private long loadTime = 0;

    /**
     * Construction registers this object with the application and the process lifecycle, so each
     * instance built adds another pair of registrations.
     */
    public AppOpenManager(ApplicationController applicationController) {
        this.applicationController = applicationController;
        this.applicationController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The process start event only logs; showing is left to callers of showAdIfAvailable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(LOG_TAG, "onStart");
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder()
                .addTestDevice("9CF062BA1F3D3EA35CB6E1EE636386A1")
                .build();
    }

    /** Check if ad was loaded less than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // With numHours 4 the limit is 14,400,000 ms: an ad loaded 3 hours ago (10,800,000 ms)
        // passes, one loaded 5 hours ago fails. A loadTime of 0 makes the difference the whole
        // current time, so nothing counts as fresh before a first load.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * Availability needs an ad that was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /** Request an ad. */
    public void fetchAd(boolean isShow) {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        // Only a held fresh ad stops a fetch, so a new load can start while an earlier one is
        // still pending; each load reports to the callback passed with it.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        // isShow is true only from showAdIfAvailable's fallback; fetches after
                        // dismissal or a failed show pass false, so the replacement is only
                        // stored.
                        if (isShow) showAdIfAvailable();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = getAdRequest();
        // The remote config value takes priority; an empty one falls back to the ad_home string
        // resource.
        String adUnitId = FirebaseRemoteConfig.getInstance().getString("ad_open");
        adUnitId = TextUtils.isEmpty(adUnitId) ? applicationController.getString(R.string.ad_home) : adUnitId;
        AppOpenAd.load(
                applicationController, adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean canShowAds() {
        return applicationController != null && applicationController.isEnableAds() && !applicationController.isUpStore();
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {
        // Ads disabled or isUpStore() true: nothing is shown and no fetch starts.
        if (!canShowAds()) return;
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            // The ad must be cleared before fetchAd, or isAdAvailable would still
                            // report the used ad and fetchAd would return at once.
                            appOpenAd = null;
                            isShowingAd = false;

                            fetchAd(false);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            fetchAd(false);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            // isShowingAd is static, so this flag is shared by every instance.
                            isShowingAd = true;
                        }
                    };

            // With no current activity nothing is shown, and the ad stays held for a later call.
            if (currentActivity != null) {
                appOpenAd.show(currentActivity, fullScreenContentCallback);
            }

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // When a fresh ad is held (an ad is showing), fetchAd(true) returns at once, so this
            // only logs; otherwise it loads and shows on arrival.
            fetchAd(true);
        }
    }

    /**
     * ActivityLifecycleCallback methods
     */

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Both started and resumed update currentActivity, so the ad goes over the most recent
        // activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared when the current activity is destroyed. The next start or resume sets it again.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
    /**
     * Static, so it stays shared across instances for the life of the process.
     */
    private static boolean isShowingAd = false;
}
