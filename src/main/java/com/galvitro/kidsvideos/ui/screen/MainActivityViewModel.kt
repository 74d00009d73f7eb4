/*
 * Adds and removes history and favorite records for a video through AppRepository. Each call runs
 * the database work on the io scheduler and handles the result on the main thread. On success it
 * posts a sticky FavoriteEvent or HistoryEvent carrying the video, so other screens can react to
 * the change. Favorite and removal calls also show a toast. Every subscription is passed to
 * BaseViewModel through addDisposable.
 */
package com.galvitro.kidsvideos.ui.screen

import android.content.Context
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.repository.AppRepository
import com.galvitro.kidsvideos.interfaces.eventBus.FavoriteEvent
import com.galvitro.kidsvideos.interfaces.eventBus.HistoryEvent
import com.galvitro.kidsvideos.ui.base.BaseViewModel
import com.galvitro.kidsvideos.utils.ToastUtils
import com.galvitro.kidsvideos.utils.Utilities
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class MainActivityViewModel(val context: Context, private val appRepository: AppRepository) : BaseViewModel() {

    fun addHistory(model: Video) {

        // The stored history row is a copy made by Utilities.cloneHistory, but the event below
        // carries the original model.
        val history = Utilities.cloneHistory(model)

        val disposable = appRepository.insertHistoryDB(history).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // Because the event is sticky, a subscriber that registers later still receives
                // the most recent HistoryEvent.
                EventBus.getDefault().postSticky(HistoryEvent(model))

            }, {})

        // Registering the subscription with BaseViewModel ties it to this ViewModel rather than
        // leaving it unreferenced.
        addDisposable(disposable)
    }

    fun addFavorite(model: Video) {
        // Only this call has a failure branch that shows a toast; the other three ignore errors.
        val disposable = appRepository.insertFavoriteDB(Utilities.cloneFavorite(model)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({

                ToastUtils.makeText(context, R.string.save_to_favorite_success)

                EventBus.getDefault().postSticky(FavoriteEvent(model))
            }, {
                ToastUtils.makeText(context, R.string.save_to_favorite_fail)
            })

        addDisposable(disposable)
    }

    fun removeHistory(model: Video) {

        // Deletion is keyed only on videoId, so any history row with that id is removed whatever
        // its other fields.
        val disposable = appRepository.deleteHistoryDB(model.videoId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({

                ToastUtils.makeText(context, R.string.remove_to_history_success)

                EventBus.getDefault().postSticky(HistoryEvent(model))
            }, {
            })

        addDisposable(disposable)
    }

    fun removeFavorite(model: Video) {

        val disposable = appRepository.deleteFavoriteDB(model.videoId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                ToastUtils.makeText(context, R.string.remove_to_favorite_success)

                EventBus.getDefault().postSticky(FavoriteEvent(model))
            }, {
            })

        addDisposable(disposable)
    }
}
