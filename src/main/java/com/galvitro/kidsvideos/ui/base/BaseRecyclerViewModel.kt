/*
 * Drives a paged list screen: a subclass implements loadData for an item offset and reports back
 * through onLoadSuccess or onLoadFail, which update listItem and publish a RECYCLER_STATE code
 * along with the spinner flags. Requests start from firstLoad, the swipe-refresh listener, the
 * scroll listener near the end of the list, or the retry click listeners. Offset 0 means a fresh
 * list, so its results replace the existing items and the scroll listener is reset. isLoading,
 * isRefreshing, isLoadMore and isLastPage together keep requests from overlapping.
 */
package com.galvitro.kidsvideos.ui.base

import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvitro.kidsvideos.ui.widget.EndlessRecyclerOnScrollListener
import com.galvitro.kidsvideos.utils.Constants

abstract class BaseRecyclerViewModel<Item> : BaseViewModel() {

    val isRefreshing = MutableLiveData(false)
    val isShowLoadMore = MutableLiveData(false)
    /**
     * Holds one of the Constants.RECYCLER_STATE codes, from which observers choose the view; every
     * success and fail path sets a new one.
     */
    var state = MutableLiveData<Int>(Constants.RECYCLER_STATE_LOADING)
    val loadMoreThreshold: Int
        get() = Constants.DEFAULT_NUM_VISIBLE_THRESHOLD
    private val numberItemPerPage: Int
        get() = Constants.NUM_SIZE

    private var isLoadMore = false
    private var isLastPage = false
    /**
     * This is an item offset, not a page index: it is the page last passed to onLoadSuccess, and
     * the next request adds numberItemPerPage to it.
     */
    private var currentPage = 0

    /**
     * Off by default, so scrolling triggers no paging until a subclass sets it to true.
     */
    var enableLoadMore: Boolean = false
    private fun isFirst(): Boolean {
        return currentPage == 0 && (listItem.value == null || listItem.value?.size == 0)
    }

    fun firstLoad() {
        showLoading()
        state.value = Constants.RECYCLER_STATE_LOADING
        // The Handler is bound to the calling thread's looper, so the first request runs 300 ms
        // later, after the loading view is already showing.
        Handler().postDelayed({ loadData(0) }, 300)
    }

    fun refreshData() {
        isRefreshing.value = true
        state.value = Constants.RECYCLER_STATE_LOADING
        // Unlike firstLoad, this requests offset 0 at once and signals progress only through
        // isRefreshing.
        loadData(0)
    }

    fun loadMore() {
        isLoadMore = true
        isShowLoadMore.value = true
        state.value = Constants.RECYCLER_STATE_MORE_LOADING
        // For example, if numberItemPerPage were 20 and offsets 0 and 20 had loaded, currentPage
        // is 20 and this asks for 40.
        val page = currentPage + numberItemPerPage
        loadData(page)
    }

    private fun retryLoadMore() {
        isLoadMore = true
        isShowLoadMore.value = true
        state.value = Constants.RECYCLER_STATE_MORE_LOADING
        // currentPage is the last offset that loaded; the failed one follows it, as in loadMore.
        loadData(currentPage + numberItemPerPage)
    }

    abstract fun loadData(page: Int)

    private fun resetLoadMore() {
        // Runs whenever offset 0 succeeds, so paging starts over with the new list.
        onScrollListener.resetOnLoadMore()
        isLastPage = false
    }

    fun onLoadSuccess(page: Int, list: List<Item>?) {
        onSuccess(page, list, true)
    }

    fun onLoadSuccess(page: Int, list: List<Item>?, isShow: Boolean) {
        onSuccess(page, list, isShow)
    }

    private fun onSuccess(page: Int, list: List<Item>?, isShow: Boolean) {
        // currentPage only advances on success, so after a failed page a retry asks for the same
        // offset again.
        currentPage = page
        if (page == 0) {
            // Clears the list in place before appending, so a refresh replaces the items instead
            // of adding to them.
            listItem.value?.clear()
            resetLoadMore()
        }
        val collection = listItem.value ?: arrayListOf()
        // A null list adds nothing and, unlike an empty list, does not mark the last page.
        collection.addAll(list ?: emptyList())
        // Reassigning the list to value is what notifies observers, because addAll alone changes
        // the held list without any notification.
        listItem.value = collection as ArrayList<Item>?
        isLastPage = list != null && list.size == 0
        isLoading = false
        isRefreshing.value = false
        isLoadMore = false
        if (page == 0) {
            if (list != null && list.size == 0) {
                // An empty first page reports NODATA and keeps the full-screen loading view only
                // when isShow is true.
                isShowLoading.value = isShow
                state.value = Constants.RECYCLER_STATE_LOADED_NODATA
            } else {
                isShowLoading.value = false
                state.value = Constants.RECYCLER_STATE_LOADED_SUCCESS
            }
        } else {
            // load more
            if (list != null && list.size == 0) {
                // An empty later page keeps the footer visible in the END state so it can show
                // that nothing more exists.
                isShowLoadMore.value = true
                state.value = Constants.RECYCLER_STATE_MORE_LOADED_END
            } else {
                isShowLoadMore.value = false
                state.value = Constants.RECYCLER_STATE_MORE_LOADED_SUCCESS
            }
        }
    }

    // error
    override fun onLoadFail(page: Int, throwable: Throwable) {
        super.onLoadFail(page, throwable)

        onFail(page, throwable, true)
    }

    fun onLoadFail(page: Int, throwable: Throwable, isShow: Boolean) {
        super.onLoadFail(page, throwable)

        onFail(page, throwable, isShow)
    }

    /**
     * Leaves listItem, currentPage and isLastPage unchanged, so the items already shown stay in
     * place; isLoading has already been cleared by the BaseViewModel handler.
     */
    private fun onFail(page: Int, throwable: Throwable, isShow: Boolean) {
        if (page == 0) {
            isShowLoading.value = isShow
            state.value = Constants.RECYCLER_STATE_LOADED_FAIL
        } else {
            // The footer stays visible in the fail state so that onRecyclerMoreClickListener can
            // retry that page.
            isShowLoadMore.value = true
            state.value = Constants.RECYCLER_STATE_MORE_LOADED_FAIL
        }
        isRefreshing.value = false
        isLoadMore = false
    }

    val listItem = MutableLiveData<ArrayList<Item>>()
    val onRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Ignores a pull while a first load or a refresh is still running.
            if (isLoading == false && isRefreshing.value != true) {
                refreshData()
            }
        }
    }
    val onRecyclerClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            // Restarts from offset 0 with the full loading view.
            firstLoad()
        }
    }
    val onRecyclerMoreClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            retryLoadMore()
        }
    }
    val onScrollListener = object : EndlessRecyclerOnScrollListener(loadMoreThreshold) {
        override fun onLoadMore() {
            // Each guard blocks one case: paging disabled, a first load or refresh in flight, a
            // page already requested, or an empty last page already received.
            if (enableLoadMore && isLoading == false && isRefreshing.value != true
                && isLoadMore == false && isLastPage == false
            ) {
                loadMore()
            }
        }

    }

    var nextPageToken: String? = ""
}
