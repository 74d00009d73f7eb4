/*
 * Binds Video items to the item_video layout and forwards taps to the VideoEvent listener. The
 * DiffUtil callback treats rows with the same videoId as the same item and compares their contents
 * with Video's equals. Click listeners are attached once per view holder in bindFirstTime, and
 * each listener reads binding.item when the tap happens, so a recycled row reports the video it
 * currently shows.
 */
package com.galvitro.kidsvideos.ui.screen.store

import androidx.recyclerview.widget.DiffUtil

import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.ItemVideoBinding
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseRecyclerAdapter

import kotlinx.android.synthetic.main.item_video.view.*

class StoreAdapter(val listener: VideoEvent) : BaseRecyclerAdapter<Video, ItemVideoBinding>(
    object : DiffUtil.ItemCallback<Video>() {
        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
            // Two entries with equal videoId are the same row even if their other fields differ.
            return oldItem.videoId == newItem.videoId
        }

        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_video
    }

    override fun bindFirstTime(binding: ItemVideoBinding) {
        binding.root.setOnClickListener {
            binding.item?.let { video -> listener.onItemClick(video) }
        }
        // A Channel is built from the video's channel fields; parentId and channelType are
        // force-unwrapped, so a video with either null throws when its channel image is tapped.
        binding.root.imvChannel.setOnClickListener {
            // Build the channel from the channel fields carried by the video item
            val channel = binding.item?.let { video ->
                Channel(
                    video.parentId!!,
                    video.channelName,
                    video.channelImage,
                    video.channelDes,
                    video.channelVideoCount,
                    video.channelSubscribers,
                    video.channelType!!
                )
            }
            // With no item bound, the tap does nothing.
            if (channel != null) {
                listener.onItemChannelClick(channel)
            }
        }
        binding.root.btnMore.setOnClickListener {
            // it is the tapped more button, passed on as the view for the popup.
            binding.item?.let { video -> listener.onItemMoreClick(it, video) }
        }
    }

}
