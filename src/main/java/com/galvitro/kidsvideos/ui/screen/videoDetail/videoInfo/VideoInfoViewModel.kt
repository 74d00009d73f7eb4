/*
 * Backs a video detail screen. It fills a paged related-video list from the local database,
 * reports whether the shown video is a favorite and whether its channel is subscribed, and fetches
 * channel info when the video has no channel name. It also writes favorite and subscription
 * changes and creates two banner ads that load one after the other. currentVideo must be set
 * before loadData(0), because page 0 does nothing without it and the follow-up checks read it with
 * !!. Every Rx chain queries on the io scheduler, delivers on the main thread and is registered
 * with addDisposable, and results reach the UI through the MutableLiveData fields.
 */
package com.galvitro.kidsvideos.ui.screen.videoDetail.videoInfo

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.galvitro.kidsvideos.ApplicationController
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.repository.AppRepository
import com.galvitro.kidsvideos.ga.EventModel
import com.galvitro.kidsvideos.ga.GaHelper
import com.galvitro.kidsvideos.interfaces.eventBus.FavoriteEvent
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel
import com.galvitro.kidsvideos.utils.ToastUtils
import com.galvitro.kidsvideos.utils.Utilities

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class VideoInfoViewModel(val context: Context, private val appRepository: AppRepository) : BaseRecyclerViewModel<Video>() {
    /**
     * Must be set by the caller before the first page loads; while null, loadData(0) starts no
     * query and reports neither success nor failure.
     */
    var currentVideo: Video? = null
    var adList = MutableLiveData<ArrayList<AdView>>()
    var videoList = MutableLiveData<ArrayList<Video>>()
    var isChannelSubscribe = MutableLiveData<Boolean>()
    var isFavorite = MutableLiveData<Boolean>()
    var channelInfo = MutableLiveData<Channel>()
    /**
     * Shared accumulator behind videoList; page 0 clears it and every page appends to it.
     */
    var relatedVideos = ArrayList<Video>()

    /**
     * Page 0 runs two chained queries and other pages run one random query; each outcome is
     * reported through onLoadSuccess or onLoadFail of the base class.
     */
    override fun loadData(page: Int) {
        if (page == 0) {
            if (currentVideo != null) {
                // First page starts with videos from the same channel, then random ones
                val disposable = appRepository.getVideoListRandomByChannelDB(currentVideo?.parentId!!, 5)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Cleared only here, so later pages keep appending to relatedVideos and
                            // videoList shows the whole accumulated list. For example, 5 channel
                            // videos plus 200 random ones on page 0, then 400 after page 1.
                            relatedVideos.clear()
                            relatedVideos.addAll(it)
                            // The random fetch is chained inside this callback so the channel
                            // videos always come before the random ones in relatedVideos.
                            loadDataRandom(page)
                        }, {
                            // A failed channel query ends page 0 here, so the random fetch and the
                            // favorite, subscription and channel lookups never run.
                            onLoadFail(page, it)
                        })
                addDisposable(disposable)
            }
        } else {
            loadDataRandom(page)
        }
    }

    private fun loadDataRandom(page: Int) {
        val disposable = appRepository.getVideoRandomDB(200).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    relatedVideos.addAll(it)
                    // Each emission assigns the same relatedVideos instance, not a copy.
                    videoList.value = relatedVideos
                    // Only the first page starts the favorite, subscription and channel lookups;
                    // later pages just append.
                    if (page == 0) {
                        checkIsFavorite(currentVideo!!)
                        checkChannelSubscribe(currentVideo!!.parentId!!)
                        if (currentVideo?.channelName.isNullOrEmpty()) {
                            loadChannel(currentVideo!!.parentId!!)
                        }
                    }
                    // onLoadSuccess gets only this random batch, not the channel videos added
                    // before it or the items from earlier pages.
                    onLoadSuccess(page, it, true)
                }, {
                    onLoadFail(page, it)
                })
        addDisposable(disposable)
    }

    private fun loadChannel(channelId: String) {
        val d = appRepository.getChannelDB(channelId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The error handler below is empty, so on failure channelInfo keeps whatever
                    // value it had.
                    channelInfo.value = it
                }, {

                })
        addDisposable(d)
    }

    private fun checkChannelSubscribe(channelId: String) {
        val d = appRepository.getChannelSubDB(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext { t ->
                    if (t is EmptyResultSetException) {
                        // Room signals a missing row with EmptyResultSetException; mapping it to a
                        // null value makes the success handler report not subscribed, while any
                        // other error reaches the handler below, which also reports false.
                        Single.just(null)
                    } else {
                        Single.error(t)
                    }
                }
                .subscribe({
                    isChannelSubscribe.value = it != null
                }, {
                    isChannelSubscribe.value = false
                })
        addDisposable(d)
    }

    private fun checkIsFavorite(model: Video) {
        val d = appRepository.getFavoriteListDB(model.videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any emitted row counts as a favorite, and an error counts as not a favorite.
                    isFavorite.value = it != null
                }, {
                    isFavorite.value = false
                })
        addDisposable(d)
    }

    /**
     * When isRegister is true, a copy of the channel made by Utilities.clone is inserted;
     * otherwise the row is deleted by channelId. Both branches log the same analytics event on
     * success, ignore errors, and need channel.name to be non-null or the success handler throws.
     */
    fun subscribeChannel(channel: Channel, isRegister: Boolean) {
        if (isRegister) {
            val d = appRepository.insertChannelSubDB(Utilities.clone(channel))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        GaHelper.logEvent(context, "CHANNEL_SUBSCRIBER",
                                EventModel(channel.channelId, channel.name!!, channel.name))
                    }, {
                    })
            addDisposable(d)
        } else {
            val disposable = appRepository.deleteChannelSubDB(channel.channelId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        GaHelper.logEvent(context, "CHANNEL_SUBSCRIBER",
                                EventModel(channel.channelId, channel.name!!, channel.name))
                    }, {
                    })
            addDisposable(disposable)
        }
    }

    fun addFavorite(model: Video) {
        // Stores the favorite built by Utilities.cloneFavorite; on success a toast is shown and a
        // sticky FavoriteEvent is posted, so subscribers that register later still receive it.
        val disposable = appRepository.insertFavoriteDB(Utilities.cloneFavorite(model))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ToastUtils.makeText(context, R.string.save_to_favorite_success)
                    EventBus.getDefault().postSticky(FavoriteEvent(model))
                }, {
                    ToastUtils.makeText(context, R.string.save_to_favorite_fail)
                })
        addDisposable(disposable)
    }

    /**
     * Posts the same FavoriteEvent type as addFavorite, so the event alone does not tell whether
     * the video was added or removed.
     */
    fun removeFavorite(model: Video) {
        val disposable = appRepository.deleteFavoriteDB(model.videoId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ToastUtils.makeText(context, R.string.remove_to_favorite_success)
                    EventBus.getDefault().postSticky(FavoriteEvent(model))
                }, {
                    ToastUtils.makeText(context, R.string.remove_to_favorite_fail)
                })
        addDisposable(disposable)
    }

    fun loadAds(adSize: AdSize) {
        // The constructor's context must be the ApplicationController instance, or this cast
        // throws ClassCastException.
        val applicationController = context as ApplicationController
        val ads = ArrayList<AdView>()
        // The range 0..1 is inclusive, so two AdViews with the same size and unit id are created.
        for (i in 0..1) {
            val adView = AdView(context)
            adView.adSize = adSize
            adView.adUnitId = applicationController.adAdVideoDetail
            ads.add(adView)
        }
        // Published before loading starts, because loadBannerAd reads its views back from adList.
        adList.value = ads
        loadBannerAd(0)
    }

    private fun loadBannerAd(index: Int) {
        // Ends the chain once index reaches the list size, which is 2 after loadAds.
        if (index >= adList.value?.size!!) {
            return
        }
        val bannerAd = adList.value!![index]
        // The second banner is requested only after the first one finishes (loaded or failed)
        bannerAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Only the first banner starts the next one, so the chain loads index 0, then 1,
                // and stops.
                if (index == 0) {
                    loadBannerAd(1)
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                if (index == 0) {
                    loadBannerAd(1)
                }
                // Every failure logs its error code, whichever banner failed.
                GaHelper.logEvent(context, "ADS_ERROR", EventModel("ADS_VIDEO_DETAIL", "ADS_ERROR_CODE: $errorCode", "ADS_ERROR"))
            }
        }
        val adRequest = AdRequest.Builder()
                .addTestDevice("02717D5F0F5D9E3E1998A1D5E30286FB").build()

        bannerAd.loadAd(adRequest)
        // A request event is logged for every banner right after loadAd is called, before its
        // outcome is known.
        GaHelper.logEvent(context, "ADS_REQUEST", EventModel("ADS_VIDEO_DETAIL", "ADS_VIDEO_DETAIL", "ADS_REQUEST"))
    }
}
