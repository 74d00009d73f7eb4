package com.galvitro.kidsvideos.ui.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore when the last visible row is within visibleThreshold rows of the end. It calls
 * once per list size: it fires again only after the list has grown, or after resetOnLoadMore.
 */
abstract class EndlessRecyclerOnScrollListener(private val visibleThreshold: Int) : RecyclerView.OnScrollListener() {
    private var calledAtCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val itemCount = layoutManager.itemCount
        if (itemCount > calledAtCount && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= itemCount - 1) {
            calledAtCount = itemCount
            onLoadMore()
        }
    }

    fun resetOnLoadMore() {
        calledAtCount = -1
    }

    abstract fun onLoadMore()
}
