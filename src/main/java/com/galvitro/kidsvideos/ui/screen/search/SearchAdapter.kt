/*
 * Builds the search results list: an optional first row holding the channel list, followed by one
 * row per video. The channel row exists only while subList is non-empty, and getItemCount,
 * getItemViewType and onBindViewHolder each shift by one in that case. bindSublist and
 * bindVideoList only swap the backing lists, so the caller must notify the adapter afterwards.
 * Video row taps and more button taps go to the VideoEvent listener, and the channel row's holder
 * receives the same listener.
 */
package com.galvitro.kidsvideos.ui.screen.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.ItemVideoMiniBinding
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseViewHolder
import com.galvitro.kidsvideos.ui.screen.subscriptions.subList.SubListViewHolder

class SearchAdapter(val listener: VideoEvent) :
    RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {

    private var videoList: ArrayList<Video> = arrayListOf()
    private var subList: ArrayList<Channel> = arrayListOf()

    companion object {
        const val TYPE_SUB_LIST = 1
        const val TYPE_VIDEO = 2
    }

    /**
     * Only replaces the reference, with no notify here; an empty list removes the leading channel
     * row.
     */
    fun bindSublist(subList: ArrayList<Channel>) {
        this.subList = subList
    }

    fun bindVideoList(videoList: ArrayList<Video>) {
        this.videoList = videoList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutRes(viewType),
            parent,
            false
        )
        // The channel row gets its own holder, which receives the listener once at creation rather
        // than on every bind.
        return if (viewType == TYPE_SUB_LIST) {
            val viewHolder = SubListViewHolder(binding)
            viewHolder.init(listener)
            viewHolder
        } else
            BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        if (getItemViewType(position) == TYPE_SUB_LIST) {
            // The cast holds because onCreateViewHolder builds a SubListViewHolder for this view
            // type.
            val vh = (holder as SubListViewHolder)
            vh.bind(this.subList)
        } else {
            // the subscription row takes position 0 when present
            val pos = if (subList.size > 0) {
                position - 1
            } else {
                position
            }
            // For example, with 3 channels and 5 videos there are 6 rows, and position 4 reads
            // videoList[3].
            val model = videoList[pos]
            holder.binding.setVariable(BR.item, model)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener {
                listener.onItemClick(model)
            }
            with(holder.binding as ItemVideoMiniBinding) {
                btnMore.setOnClickListener { listener.onItemMoreClick(btnMore, model) }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (subList.size > 0)
            videoList.size + 1
        else videoList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (subList.size > 0 && position == 0) {
            TYPE_SUB_LIST
        } else {
            TYPE_VIDEO
        }
    }

    private fun getLayoutRes(viewType: Int): Int {
        return if (viewType == TYPE_SUB_LIST) {
            R.layout.item_sub_list
        } else
            R.layout.item_video_mini
    }

}
