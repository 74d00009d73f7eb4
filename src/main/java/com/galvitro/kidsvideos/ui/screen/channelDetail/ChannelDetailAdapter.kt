/*
 * Shows a list of Video entities in a RecyclerView, using one data-bound mini video layout for
 * every row. Taps on a row or its more button go to the VideoEvent listener with that row's video.
 */
package com.galvitro.kidsvideos.ui.screen.channelDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.ItemVideoMiniBinding
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseViewHolder

class ChannelDetailAdapter constructor(val listener: VideoEvent) :
    RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {
    var data: ArrayList<Video>? = ArrayList()

    /**
     * Keeps the caller's list by reference, so later edits to that list change what the adapter
     * reports.
     */
    fun bind(data: ArrayList<Video>) {
        this.data = data
    }

    override fun getItemCount(): Int {
        if (data != null && data!!.size == 0)
            return 0
        return data!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding

        // Every row uses this layout whatever viewType is, so onBindViewHolder can cast the
        // binding to ItemVideoMiniBinding.
        val layoutId = R.layout.item_video_mini

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutId, parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val model = data!![position]
        holder.binding.setVariable(BR.item, model)
        // Applies the new item at once so a recycled row doesn't briefly show its previous video.
        holder.binding.executePendingBindings()
        // Listeners are set again on each bind so they capture this position's video, not one from
        // a recycled row.
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                listener.onItemClick(model)
            }
        })

        val videoHolder = holder.binding as ItemVideoMiniBinding
        videoHolder.btnMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener.onItemMoreClick(videoHolder.btnMore, model)
            }
        })
    }
}
