/*
 * Loads all favourites from the database on the io scheduler and hands them to the base class on
 * the main thread.
 */
package com.galvitro.kidsvideos.ui.screen.library

import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.repository.AppRepository
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel
import com.galvitro.kidsvideos.utils.Utilities
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The saved favourites, all in one page.
 */
class LibraryViewModel(private val appRepository: AppRepository) : BaseRecyclerViewModel<Video>() {

    /**
     * The page number is only passed through. Every call fetches the full favourites list, and
     * each entry is cloned before it reaches the list.
     */
    override fun loadData(page: Int) {
        val disposable = appRepository.getFavoriteListDB()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ favorites ->
                onLoadSuccess(page, favorites.map { Utilities.clone(it) })
            }, { throwable ->
                onLoadFail(page, throwable)
            })
        addDisposable(disposable)
    }
}
