/*
 * Hosts a horizontal strip of channels nested inside an outer list row. init must run once before
 * bind: it creates the SubListAdapter and wires recycler_view with a horizontal
 * CustomLinearLayoutManager and a padding divider. bind then hands a channel list to that adapter
 * and redraws the whole strip.
 */
package com.galvitro.kidsvideos.ui.screen.subscriptions.subList

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseViewHolder
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import com.galvitro.kidsvideos.ui.widgets.DividerItemDecoration

class SubListViewHolder(override var binding: ViewDataBinding) : BaseViewHolder<ViewDataBinding>(binding) {
    /**
     * One per holder: the subscriptions tab and the search screen each have their own strip.
     */
    var subListAdapter: SubListAdapter? = null

    /**
     * Each call adds another item decoration to the same RecyclerView, so calling this again would
     * stack the spacing.
     */
    fun init(listener: VideoEvent) {
        subListAdapter =
            SubListAdapter(listener)
        val root = binding.root
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.setHasFixedSize(true)
        val mLayoutManager = CustomLinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = subListAdapter
        val padding = recyclerView.resources.getDimensionPixelOffset(R.dimen.padding_normal)
        recyclerView.addItemDecoration(DividerItemDecoration(padding,true))
    }

    /**
     * Before init the adapter is null, so the safe calls make this do nothing.
     */
    fun bind(item: ArrayList<Channel>) {
        subListAdapter?.bindData(item)
        // A full refresh is used because bindData swaps in a whole new list.
        subListAdapter?.notifyDataSetChanged()
    }

}
