/*
 * Feeds HomeFragment's video list page by page from the database and, with the first page, fetches
 * native ads into adsList. Ads are requested only when the application enables ads and isUpStore
 * is false. Each non-empty batch replaces the previous ads in the single loadedAds list, which is
 * then posted again. Ad requests and failures are logged as analytics events.
 */
package com.galvitro.kidsvideos.ui.screen.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.galvitro.kidsvideos.ApplicationController
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.repository.AppRepository
import com.galvitro.kidsvideos.ga.EventModel
import com.galvitro.kidsvideos.ga.GaHelper
import com.galvitro.kidsvideos.interfaces.listener.AdsListener
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel
import com.galvitro.kidsvideos.ui.screen.ads.AdsHelper
import com.galvitro.kidsvideos.utils.Constants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Pages through all stored videos in table order (the splash screen stores them shuffled), 25 at
 * a time, and loads native ads with the first page.
 */
class HomeViewModel(val context: Application, private val appRepository: AppRepository) :
    BaseRecyclerViewModel<Video>() {
    /**
     * A single list kept for the whole life of the view model; adsList always holds this same
     * instance.
     */
    val loadedAds: java.util.ArrayList<Any> = ArrayList<Any>()
    // Starts with the empty loadedAds list, so HomeFragment's RemoveAdsEvent handler can clear it
    // before any ad has loaded.
    val adsList: MutableLiveData<java.util.ArrayList<Any>> = MutableLiveData(loadedAds)

    override fun loadData(page: Int) {
        addDisposable(
            appRepository.getVideoListDB(page, Constants.NUM_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onLoadSuccess(page, it)
                    val controller = context as ApplicationController
                    // Only page 0 triggers an ad request; later pages never do.
                    if (page == 0 && controller.isEnableAds && !controller.isUpStore) {
                        loadAds()
                    }
                }, {
                    onLoadFail(page, it)
                })
        )
    }

    private fun loadAds() {
        val controller = context as ApplicationController
        // Throws if no native ad unit id is set.
        AdsHelper.loadNativeAds(controller, controller.adNative!!, Constants.COUNT_ADS, object : AdsListener {
            override fun onAdFailedToLoad(errorCode: Int) {
                GaHelper.logEvent(
                    context, "ADS_ERROR", EventModel(
                        "ADS_HOME", "ADS_ERROR_CODE: $errorCode",
                        "ADS_ERROR"
                    )
                )
            }

            override fun result(adsList: java.util.ArrayList<UnifiedNativeAd>) {
                // An empty batch keeps the ads already shown.
                if (adsList.size <= 0) {
                    return
                }
                loadedAds.clear()
                for (ad in adsList) {
                    loadedAds.add(ad)
                }
                // Setting the value notifies observers even though the list instance has not
                // changed.
                this@HomeViewModel.adsList.value = loadedAds
            }

            override fun onAdLoaded() {
            }
        })
        // Logged as soon as the request is sent, before any ad or error arrives.
        GaHelper.logEvent(
            context, "ADS_REQUEST",
            EventModel("ADS_HOME", "ADS_HOME", "ADS_REQUEST")
        )
    }

}
