/*
 * Holds the channel shown by ChannelDetailFragment. Its database work runs on the io scheduler and
 * its results arrive on the main thread. loadData feeds pages of the channel's videos into the
 * base paging. checkChannelSubscribe sets isChannelSubscribe from whether a subscription row
 * exists, and subscribeChannel inserts or deletes that row. The channel field must be set before
 * any of these is called.
 */
package com.galvitro.kidsvideos.ui.screen.channelDetail

import androidx.lifecycle.MutableLiveData
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.repository.AppRepository
import com.galvitro.kidsvideos.interfaces.eventBus.SubscribeEvent
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel
import com.galvitro.kidsvideos.utils.Constants
import com.galvitro.kidsvideos.utils.Utilities
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * One channel's videos, 25 a page, and whether the channel is subscribed.
 */
class ChannelDetailViewModel(private val appRepository: AppRepository) : BaseRecyclerViewModel<Video>() {
    /**
     * This is lateinit, so reading it before the fragment assigns it throws.
     */
    lateinit var channel: Channel
    /**
     * Null until checkChannelSubscribe answers.
     */
    val isChannelSubscribe = MutableLiveData<Boolean>()

    override fun loadData(page: Int) {
        val disposable = appRepository.getVideoListByChannelDB(channel.channelId, page, Constants.NUM_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onLoadSuccess(page, it)
            }, {
                onLoadFail(page, it)
            })
        addDisposable(disposable)
    }

    /**
     * No row (an error from the query) means not subscribed.
     */
    fun checkChannelSubscribe() {
        val disposable = appRepository.getChannelSubDB(channel.channelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isChannelSubscribe.value = true
            }, {
                isChannelSubscribe.value = false
            })
        addDisposable(disposable)
    }

    /**
     * The event is posted once the change is stored, so the subscriptions tab reloads it.
     */
    fun subscribeChannel(isRegister: Boolean) {
        // A clone of the channel is stored, not the instance the screen holds. ignoreElement gives
        // both branches the same completion-only type.
        val request = if (isRegister) appRepository.insertChannelSubDB(Utilities.clone(channel)).ignoreElement()
        else appRepository.deleteChannelSubDB(channel.channelId).ignoreElement()
        val disposable = request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The value changes only after the database write succeeds. A failed write is
                // dropped and the button label stays as it was.
                isChannelSubscribe.value = isRegister
                // Sticky, so a screen that registers later still receives it.
                EventBus.getDefault().postSticky(SubscribeEvent(isRegister))
            }, {
            })
        addDisposable(disposable)
    }
}
