/*
 * Runs the splash screen's database writes through the repository and reports their progress in
 * the observable state value. Each write subscribes on the IO scheduler and is observed on the
 * main thread, so the database work stays off the main thread while state.value is only set on the
 * main thread. Each subscription is handed to addDisposable so the base view model keeps hold of
 * it. The channel version property and updater pass straight through to the repository.
 */
package com.galvitro.kidsvideos.ui.screen.splash

import androidx.lifecycle.MutableLiveData

import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.repository.AppRepository
import com.galvitro.kidsvideos.ui.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashViewModel(private val appRepository: AppRepository) : BaseViewModel() {
    var index = 0
    /**
     * Reads from the repository on every access; nothing is cached here.
     */
    val channelVersion: Int
        get() = appRepository.getChannelVersion()


    fun updateChannelVersion(version: Int) {
        appRepository.updateChannelVersion(version)
    }

    /**
     * Progress marker for splash: 0 at start, 1 after channels are replaced, 2 after videos are
     * replaced, 3 after videos are added. A failed channel replace or video add also gives 3, so
     * splash still goes on; deleteAndInsertVideo ignores its errors.
     */
    var state: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = SplashActivity.STATE_NONE }
    fun deleteAndInsertChannel(list: ArrayList<Channel>) {
        // observeOn(main thread) is needed because MutableLiveData.value may only be set on the
        // main thread.
        val disposable = appRepository.deleteAndInsertChannelDB(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                state.value = SplashActivity.STATE_CHANNEL_SUCCESS
            }, {
                state.value = SplashActivity.STATE_ALL_SUCCESS
            })
        // Registers the subscription with the base view model instead of dropping the returned
        // disposable.
        addDisposable(disposable)
    }

    fun deleteAndInsertVideo(list: ArrayList<Video>) {
        // Both the delete and the insert happen inside the one repository call.
        val disposable = appRepository.deleteAndInsertVideoDB(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // On failure the state is left as it was.
                state.value = SplashActivity.STATE_VIDEO_CHANNEL_SUCCESS
            }, {
            })
        addDisposable(disposable)
    }

    fun insertVideoByChannel(list: ArrayList<Video>, size: Int) {
        // Inserts the given videos without deleting any existing rows first.
        val disposable = appRepository.insertVideoDB(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success and failure set the same value, so an observer of state cannot tell
                // whether this insert worked.
                state.value = SplashActivity.STATE_ALL_SUCCESS
            }, {
                state.value = SplashActivity.STATE_ALL_SUCCESS
            })
        addDisposable(disposable)
    }
}
