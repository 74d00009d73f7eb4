/*
 * Loads pages of a search for kids videos, sorted by view count, through the repository. Each
 * result is mapped into a Video for the recycler list. Paging relies on nextPageToken from the
 * base view model: each response stores the token that the next page's request sends. Results and
 * failures are reported back with their page number through onLoadSuccess and onLoadFail.
 */
package com.galvitro.kidsvideos.ui.screen.store

import android.content.Context

import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.repository.AppRepository
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StoreViewModel(val context: Context, private val appRepository: AppRepository) :
    BaseRecyclerViewModel<Video>() {

    override fun loadData(page: Int) {
        val queries = HashMap<String, String>()
        queries["part"] = "snippet"
        // Caps each page at 25 results; a page can end up shorter after items without thumbnails
        // are dropped.
        queries["maxResults"] = "25"
        queries["order"] = "viewCount"
        queries["type"] = "video"
        queries["q"] = "kids videos"
        // Page 0 starts without a token; later pages reuse the token from the last response. A
        // response without a token was the last page, so the list ends as on an empty page.
        if (page > 0) {
            queries["pageToken"] = nextPageToken ?: return onLoadSuccess(page, emptyList())
        }

        val disposable = appRepository.getVideoList(queries)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stored before mapping, so the next loadData(page + 1) sends it; a null token
                // makes that next call end the list.
                nextPageToken = it.nextPageToken
                val list = ArrayList<Video>()
                // Items with no snippet or no thumbnails are skipped: a response of 25 items where
                // 3 lack thumbnails yields a page of 22. The medium thumbnail URL is passed in two
                // argument positions of the Video.
                it.items!!.forEach { model ->

                    if (model.snippet?.thumbnails != null) {
                        // Channel statistics are not part of the search response; fixed values are used
                        list.add(
                            Video(
                                model.videoId!!.id!!,
                                model.snippet.title,
                                model.snippet.thumbnails.medium!!.url,
                                "",
                                model.snippet.publishedAt,
                                154689L,
                                model.snippet.channelTitle,
                                model.snippet.thumbnails.medium.url,
                                "",
                                534,
                                234678L,
                                1,
                                model.snippet.channelId
                            )
                        )
                    }
                }
                // An empty list is passed on as it is, for example when every item lacked
                // thumbnails.
                onLoadSuccess(page, list)
            }, {
                // Errors go to the base class together with the page that failed.
                onLoadFail(page, it)
            })
        addDisposable(disposable)
    }
}
