/*
 * Wraps the Google Mobile Ads native loader. loadNativeAds requests a number of ads and hands the
 * gathered list to an AdsListener. bindAdView later puts one of those ads into an ads_native view.
 */
package com.galvitro.kidsvideos.ui.screen.ads

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.interfaces.listener.AdsListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

/**
 * Native ads: loads a batch of them and fills the ads_native layout with one.
 */
object AdsHelper {

    /**
     * Each asset view is filled from the ad and registered with the ad view before setNativeAd is
     * called, so the ad is attached to views that are already set up. A missing icon leaves the
     * image empty.
     */
    fun bindAdView(ad: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        adView.setHeadlineView(adView.findViewById<TextView>(R.id.ad_headline).apply { text = ad.headline })
        adView.setBodyView(adView.findViewById<TextView>(R.id.ad_body).apply { text = ad.body })
        adView.setCallToActionView(adView.findViewById<TextView>(R.id.ad_call_to_action).apply { text = ad.callToAction })
        adView.setIconView(adView.findViewById<ImageView>(R.id.ad_icon).apply { setImageDrawable(ad.icon?.drawable) })
        adView.setNativeAd(ad)
    }

    /**
     * The listener gets the whole batch once the loader has finished with every ad it got.
     */
    fun loadNativeAds(context: Context, adUnitId: String, count: Int, listener: AdsListener) {
        // Each call gets its own list. Every ad callback fills it, and this same list, not a copy,
        // is handed to the listener.
        val adsList = ArrayList<UnifiedNativeAd>()
        // This is lateinit because the ad callback below reads adLoader, which exists only once
        // build returns. The callback runs after that.
        lateinit var adLoader: AdLoader
        adLoader = AdLoader.Builder(context, adUnitId)
            .forUnifiedNativeAd { ad ->
                adsList.add(ad)
                // Ads arrive one at a time. The list is passed on only when the loader reports
                // that it is no longer loading, so ads that arrive earlier wait in the list until
                // the last one arrives.
                if (!adLoader.isLoading) listener.result(adsList)
            }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    listener.onAdLoaded()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    listener.onAdFailedToLoad(errorCode)
                }
            })
            .build()
        // count is how many ads this one request asks for.
        adLoader.loadAds(AdRequest.Builder().build(), count)
    }
}
