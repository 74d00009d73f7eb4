/*
 * Runs a keyword search in two chained steps on the IO scheduler, with results delivered on the
 * main thread. A channel lookup publishes channelList, and only then does a video lookup feed the
 * paging base class through onLoadSuccess or onLoadFail. Search history is read into historyList
 * as plain strings, and new entries are written without waiting for a result. Each subscription is
 * handed to addDisposable.
 */
package com.galvitro.kidsvideos.ui.screen.search

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.SearchHistory
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.repository.AppRepository
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel
import com.galvitro.kidsvideos.utils.Constants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchViewModel(val context: Context, private val appRepository: AppRepository) :
    BaseRecyclerViewModel<Video>() {

    val historyList = MutableLiveData<ArrayList<String>>()
    val channelList = MutableLiveData<ArrayList<Channel>>()
    /**
     * Sets the loading flags and the loading state synchronously; the actual results arrive later,
     * first for channels and then for videos.
     */
    fun doSearch(page: Int, query: String) {
        isLoading = true
        isShowLoading.value = true
        state.value = Constants.RECYCLER_STATE_LOADING
        doSearchChannel(page, query)
    }

    private fun doSearchVideo(page: Int, query: String) {
        val dis = appRepository.getVideoSearchDB(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onLoadSuccess(page, it)
            }, {
                onLoadFail(page, it)
            })
        addDisposable(dis)
    }

    // Channels are searched first; videos are searched once the channel results arrive
    private fun doSearchChannel(page: Int, query: String) {
        val dis = appRepository.getChannelSearch(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                channelList.value = it as ArrayList<Channel>
                // The video search starts only after the channel search succeeds, so a channel
                // failure goes to onLoadFail and no video search runs for that query.
                doSearchVideo(page, query)
            }, {
                onLoadFail(page, it)
            })
        addDisposable(dis)
    }

    override fun loadData(page: Int) {
    }

    fun loadHistoryData() {
        val dis = appRepository.getSearchHistoryDB().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Each emission replaces historyList with a new list of the entries' text values,
                // in the order the repository returns them.
                val array = arrayListOf<String>()
                array.clear()
                it.forEach { item ->
                    array.add(item.text!!)
                }
                historyList.value = array
            }, {

            })
        addDisposable(dis)
    }

    /**
     * The insert does not update historyList, so loadHistoryData must run again for the new entry
     * to appear.
     */
    fun addHistorySearch(text: String) {
        val dis = appRepository.insertSearchHistoryDB(SearchHistory(text))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe()
        addDisposable(dis)
    }
}
