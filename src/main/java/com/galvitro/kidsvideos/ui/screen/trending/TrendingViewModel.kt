/*
 * Loads pages of videos ordered by view count from the repository on an IO thread and passes each
 * result or error, on the main thread, to the base recycler view model's success and failure
 * handlers. After page 0 loads, when the application enables ads and its isUpStore flag is false,
 * it requests native ads and publishes them through adsList. Each ad request and each failed load
 * is logged as an analytics event.
 */
package com.galvitro.kidsvideos.ui.screen.trending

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
 * The context must be the ApplicationController at runtime, because both loadData and loadAds cast
 * it and the cast throws otherwise.
 */
class TrendingViewModel(val context: Application, private val appRepository: AppRepository) :
    BaseRecyclerViewModel<Video>() {
    val adsList: MutableLiveData<java.util.ArrayList<Any>> = MutableLiveData()
    val loadedAds: java.util.ArrayList<Any> = ArrayList<Any>()

    override fun loadData(page: Int) {
        addDisposable(
            appRepository.getVideoListOrderByViewCountDB(page, Constants.NUM_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onLoadSuccess(page, it)
                    val controller = context as ApplicationController
                    // Ads are requested only after page 0 loads, so later pages never start a new
                    // request.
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
        // adNative must already be set, because the !! throws NullPointerException when it is
        // null.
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
                // An empty result leaves loadedAds and adsList unchanged, so any ads from an
                // earlier result stay visible.
                if (adsList.size <= 0) {
                    return
                }
                // Observers always get the same loadedAds instance, cleared and refilled on
                // every non-empty result.
                loadedAds.clear()
                for (ad in adsList) {
                    loadedAds.add(ad)
                }
                this@TrendingViewModel.adsList.value = loadedAds
            }

            override fun onAdLoaded() {
            }
        })
        // The request event is logged once loadNativeAds returns, whatever the later outcome.
        GaHelper.logEvent(
            context, "ADS_REQUEST",
            EventModel("ADS_HOME", "ADS_HOME", "ADS_REQUEST")
        )
    }

}
