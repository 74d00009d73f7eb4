/*
 * Feeds the More screen list. When history videos are present, row 0 is a history list and row 1
 * is the menu; otherwise only the menu row is shown. The row type picks both the layout and the
 * view holder. The MoreEvent listener receives history events through the history holder and
 * receives each menu click directly.
 */
package com.galvitro.kidsvideos.ui.screen.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.ItemMoreListBinding
import com.galvitro.kidsvideos.interfaces.listener.MoreEvent
import com.galvitro.kidsvideos.ui.base.BaseViewHolder
import com.galvitro.kidsvideos.ui.screen.more.history.HistoryListViewHolder

class MoreAdapter(val listener: MoreEvent) : RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {
    companion object {
        const val TYPE_HISTORY = 1
        const val TYPE_MORE = 2
    }

    /**
     * History videos; whether this list is empty decides the row count and whether a history row
     * exists.
     */
    var listVideo: ArrayList<Video> = ArrayList()

    /**
     * Only replaces the list reference; no notify call is made here.
     */
    fun bind(model: ArrayList<Video>) {
        listVideo = model
    }

    /**
     * With videos, position 0 is TYPE_HISTORY and position 1 is TYPE_MORE; with none, the single
     * row at position 0 is TYPE_MORE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listVideo.size == 0) {
            TYPE_MORE
        } else {
            if (position == 0)
                TYPE_HISTORY
            else
                TYPE_MORE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            (getLayoutRes(viewType)),
            parent,
            false
        )
        // A history row gets a HistoryListViewHolder that is wired to the listener once, at
        // creation; other rows use a plain BaseViewHolder.
        if (viewType == TYPE_HISTORY) {
            return HistoryListViewHolder(binding).apply {
                init(listener)
            }
        }

        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        if (getItemViewType(position) == TYPE_HISTORY) {
            val viewHolder = holder as HistoryListViewHolder
            viewHolder.bind(listVideo)
            if (listVideo.size == 0)
                viewHolder.itemView.visibility = View.INVISIBLE
            else
                viewHolder.itemView.visibility = View.VISIBLE
        } else {
            holder.binding.executePendingBindings()
            // The cast holds because non-history rows are inflated from item_more_list.
            val binding = holder.binding as ItemMoreListBinding
            // Each menu entry forwards its click to the matching MoreEvent callback.
            binding.layoutNoAds.setOnClickListener {
                listener.onRemoveAds()
            }
            binding.layoutShare.setOnClickListener {
                listener.onShareClick()
            }
            binding.layoutRate.setOnClickListener {
                listener.onRateClick()
            }
            binding.layoutMoreApp.setOnClickListener {
                listener.onMoreAppClick()
            }
            binding.layoutCopyRight.setOnClickListener {
                listener.onPolicyClick()
            }
            binding.layoutContact.setOnClickListener {
                listener.onContactClick()
            }
            binding.layoutAbout.setOnClickListener {
                listener.onAboutClick()
            }
        }
    }

    /**
     * An empty list gives only the menu row; otherwise the history row is added before it.
     */
    override fun getItemCount(): Int {
        return if (listVideo.size == 0)
            1
        else
            2
    }

    @LayoutRes
    private fun getLayoutRes(viewType: Int): Int {
        return if (viewType == TYPE_HISTORY)
            R.layout.item_history_list
        else
            R.layout.item_more_list
    }

}
