/*
 * Hosts a horizontal history row. init builds a HistoryListAdapter and attaches it, with a
 * horizontal layout manager and spacing, to the recycler_view inside this holder's layout. bind
 * later hands that adapter a Video list and refreshes it. init must run before bind: bind goes
 * through the nullable listAdapter and does nothing while it is null.
 */
package com.galvitro.kidsvideos.ui.screen.more.history

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.interfaces.listener.MoreEvent
import com.galvitro.kidsvideos.ui.base.BaseViewHolder
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import com.galvitro.kidsvideos.ui.widgets.DividerItemDecoration

/**
 * Chứa list History (RecyclerView nằm ngang)
 */
class HistoryListViewHolder(override var binding: ViewDataBinding) :
    BaseViewHolder<ViewDataBinding>(binding) {

    /**
     * One per holder, made by init.
     */
    var listAdapter: HistoryListAdapter? = null

    fun init(listener: MoreEvent) {
        listAdapter = HistoryListAdapter(listener)
        with(binding.root.findViewById(R.id.recycler_view) as RecyclerView) {
            setHasFixedSize(true)
            var linearLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = linearLayoutManager
            adapter = listAdapter
            val paddingDim: Int = resources.getDimensionPixelOffset(R.dimen.padding_normal)
            addItemDecoration(DividerItemDecoration(paddingDim, true))
        }
    }

    fun bind(item: ArrayList<Video>) {
        // Assigns the caller's list itself, and the notify below is what redraws the row.
        listAdapter?.data = item
        listAdapter?.notifyDataSetChanged()
    }

}
