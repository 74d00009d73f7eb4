/*
 * Pages videos from subscribed channels into a recycler list. Page 0 first reads the subscriptions
 * from the repository, publishes Channel clones in subList and records their ids, then fetches the
 * first batch of videos for those ids. Later pages reuse the recorded ids, so they only see
 * channels once a page-0 load has finished. Every repository stream runs on the io scheduler,
 * delivers on the main thread and is handed to addDisposable. subscribeChannel inserts or deletes
 * a subscription and logs an analytics event, while loadChannelHot fills channelHotList on its
 * own.
 */
package com.galvitro.kidsvideos.ui.screen.subscriptions

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.repository.AppRepository
import com.galvitro.kidsvideos.ga.EventModel
import com.galvitro.kidsvideos.ga.GaHelper
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel
import com.galvitro.kidsvideos.utils.Constants
import com.galvitro.kidsvideos.utils.Utilities
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class SubViewModel(val context: Context,private val appRepository: AppRepository) : BaseRecyclerViewModel<Video>() {
    val subList = MutableLiveData<ArrayList<Channel>>()
    val channelHotList = MutableLiveData<ArrayList<Channel>>()
    /**
     * Ids of the subscribed channels from the latest page-0 load. That load rebuilds the list, and
     * every later page filters its video query by it.
     */
    private val channelListId = ArrayList<String>()

    /**
     * Example: page 0 loads channels and then videos, while page 2 goes straight to the video
     * query with the ids already held.
     */
    override fun loadData(page: Int) {
        if (page == 0) {
            loadChannel()
        } else {
            loadVideoList(page, channelListId)
        }
    }

    private fun loadChannel() {
        val disposable = appRepository.getChannelSubListDB()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                run {
                    val list = ArrayList<Channel>()
                    // Cleared before refilling so that channels unsubscribed since an earlier load
                    // drop out of the video filter.
                    channelListId.clear()
                    for (channelSubEntity in it) {
                        list.add(Utilities.cloneChannel(channelSubEntity))
                        channelListId.add(channelSubEntity.channelId)
                    }
                    subList.value = ArrayList(list)
                    // With no subscriptions the video query is skipped, and page 0 reports success
                    // with an empty list so the load still completes.
                    if (subList.value!!.isNotEmpty()) {
                        loadVideoList(0, channelListId)
                    } else {
                        onLoadSuccess(0, ArrayList<Video>())
                    }
                }
            }, {
                // A failed channel read is reported as a page-0 failure, and no videos are
                // requested.
                onLoadFail(0, it)
            })
        addDisposable(disposable)
    }

    private fun loadVideoList(page: Int, channelListId: ArrayList<String>) {
        val disposable = appRepository.getVideoListByChannelListDB(channelListId, page, Constants.NUM_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                run {
                    // The shuffle only reorders this one batch, so items never move between pages,
                    // but their order changes on each load.
                    Collections.shuffle(it)
                    onLoadSuccess(page, it)
                }
            }, {
                onLoadFail(page, it)
            })
        addDisposable(disposable)

    }

    fun loadChannelHot() {
        val disposable = appRepository.getChannelListDB()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Errors are swallowed, so on failure channelHotList keeps its previous value.
                channelHotList.value = ArrayList(it)
            }, {

            })
        addDisposable(disposable)
    }

    fun subscribeChannel(
        channel: Channel,
        isRegister: Boolean
    ) {
        // True inserts a clone of the channel, and false deletes by channelId. Both branches log
        // the same CHANNEL_SUBSCRIBER event and need a non-null channel.name.
        if (isRegister) {
            val disposable = appRepository.insertChannelSubDB(Utilities.clone(channel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    run {
                        // The new subscription replaces the hot channels.
                        refreshData()
                        GaHelper.logEvent(context,
                            "CHANNEL_SUBSCRIBER", EventModel(
                                channel.channelId,
                                channel.name!!, channel.name!!
                            )
                        )
                    }
                }, {

                })
            addDisposable(disposable)
        } else {
            // Unlike the insert branch, a deletion does not call refreshData, so the list only
            // changes on the next load.
            val disposable = appRepository.deleteChannelSubDB(channel.channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    run {
                        GaHelper.logEvent(context,
                            "CHANNEL_SUBSCRIBER", EventModel(
                                channel.channelId,
                                channel.name!!, channel.name!!
                            )
                        )
                    }
                }, {

                })
            addDisposable(disposable)
        }

    }
}
