/*
 * Feeds a RecyclerView with videos interleaved with native ad rows, putting an ad row at every
 * position divisible by mApp.adNextDisplay, starting at 0. The row count, the row type and the
 * video index all derive from that one spacing, so getItemCount, getItemViewType and getAdsCount
 * must change together. New lists arrive through bind and bindAds, and callers refresh the adapter
 * themselves. Ad rows hold a UnifiedNativeAdView that stays hidden until filled from adsList, and
 * video rows report taps to the VideoEvent listener.
 */
package com.galvitro.kidsvideos.ui.screen.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.galvitro.kidsvideos.ApplicationController
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.ItemAdsNativeBinding
import com.galvitro.kidsvideos.databinding.ItemVideoBinding
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseViewHolder
import com.galvitro.kidsvideos.ui.screen.ads.AdsHelper
import com.galvitro.kidsvideos.ui.screen.ads.AdsNativeHolder
import com.galvitro.kidsvideos.utils.FormatUtils
import kotlinx.android.synthetic.main.item_video.view.*

class HomeAdapter(
    val listener: VideoEvent,
    val mApp: ApplicationController
) : RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {
    //region #variables
    var adView: UnifiedNativeAdView? = null
    // When this is empty, getItemCount returns 0, so no ad rows are shown either.
    var data: ArrayList<Video>? = arrayListOf()
    // Typed as Any because entries are cast only when bound, and ad rows stay hidden while this is
    // empty. HomeFragment passes the LiveData's own list, so clearing that list also empties this
    // one.
    var adsList: ArrayList<Any>? = arrayListOf()
    //endregion

    fun bind(data: ArrayList<Video>) {
        // Only swaps the reference, so the caller must call notifyDataSetChanged afterwards.
        this.data = data
    }

    fun bindAds(adsList: ArrayList<Any>) {
        this.adsList = adsList
    }

    override fun getItemViewType(position: Int): Int {
        // With adNextDisplay 5, positions 0, 5 and 10 are ads, and positions 1-4 and 6-9 are
        // videos.
        return if (position % mApp.adNextDisplay == 0) TYPE_ADS else TYPE_VIDEO
    }

    override fun getItemCount(): Int {
        return if (data?.size == 0) {
            0
        } else {
            // Adds ad slots on top of the videos, one before each run of adNextDisplay - 1 videos,
            // e.g. 24 videos with adNextDisplay 5: 24 + (23/4 + 1) = 30 rows.
            data!!.size + (data!!.size - 1) / (mApp.adNextDisplay - 1).coerceAtLeast(1) + 1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getLayoutRes(viewType),
                parent,
                false
            )
        // Each ad row gets its own UnifiedNativeAdView, inflated without a parent, added to the
        // container and kept hidden until bound; adView keeps only the latest one.
        if (viewType == TYPE_ADS) {
            adView = LayoutInflater.from(parent.context)
                .inflate(R.layout.ads_native, null, false) as UnifiedNativeAdView
            val holder = AdsNativeHolder(binding)
            adView?.apply {
                (holder.binding as ItemAdsNativeBinding).adViewContainer.addView(this)
                visibility =
                    View.GONE
            }
            return holder
        }
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        if (holder.itemViewType == TYPE_ADS) {
            try {
                // Each ad row fills the ad view it was created with.
                adView = (holder.binding as ItemAdsNativeBinding).adViewContainer.getChildAt(0) as UnifiedNativeAdView
                // With no ads loaded, the slot stays in the list but shows nothing.
                if (adsList!!.size == 0)
                    adView!!.visibility = View.GONE
                else {
                    // Ads are reused in a cycle: with adNextDisplay 5 and 2 ads, position 10 is
                    // slot 2 and takes ad 2 % 2 = 0.
                    AdsHelper.bindAdView(
                        adsList!![(position / mApp.adNextDisplay) % adsList!!.size] as UnifiedNativeAd,
                        adView!!
                    )
                    adView!!.visibility = View.VISIBLE
                    adView!!.startAnimation(
                        AnimationUtils.loadAnimation(
                            holder.itemView.context, R.anim.fade_in
                        )
                    )
                }
            } catch (e: Exception) {
            }
            return
        }

        // With adNextDisplay 5, position 7 maps to video 7 - (7/5 + 1) = 5.
        val model = data!![position - getAdsCount(position)]
        holder.binding.setVariable(BR.item, model)
        // Applies the new item at once, so a recycled row is not drawn with the previous video's
        // values.
        holder.binding.executePendingBindings()
        // Set after the binding runs, as "channel name - short view count".
        holder.itemView.tvInfo.text = String.format(
            "%s - %s", model.channelName,
            holder.itemView.context.getString(
                R.string.views_count,
                FormatUtils.formatNumberShort(model.viewCount)
            )
        )
        holder.itemView.setOnClickListener {
            listener.onItemClick(model)
        }
        holder.binding.let { it as ItemVideoBinding }.imvChannel.setOnClickListener {
            // The avatar and the info line both open the channel, built from the video's channel
            // fields at click time; parentId and channelType must be non-null then.
            val channel =
                Channel(
                    model.parentId!!,
                    model.channelName,
                    model.channelImage,
                    model.channelDes,
                    model.channelVideoCount,
                    model.channelSubscribers,
                    model.channelType!!
                )
            listener.onItemChannelClick(channel)
        }
        holder.binding.let { it as ItemVideoBinding }.tvInfo.setOnClickListener {
            val channel =
                Channel(
                    model.parentId!!,
                    model.channelName,
                    model.channelImage,
                    model.channelDes,
                    model.channelVideoCount,
                    model.channelSubscribers,
                    model.channelType!!
                )
            listener.onItemChannelClick(channel)
        }
        holder.binding.let { it as ItemVideoBinding }.btnMore.setOnClickListener {
            // Passes the tapped button along with the video.
            listener.onItemMoreClick((holder.binding as ItemVideoBinding).btnMore, model)
        }
    }

    //region private func
    // Number of ad slots up to and including the given position
    private fun getAdsCount(position: Int) = (position / mApp.adNextDisplay) + 1

    private fun getLayoutRes(viewType: Int) =
        if (viewType == TYPE_ADS) R.layout.item_ads_native else R.layout.item_video
    //endregion

    companion object {
        /**
         * Only TYPE_ADS is branched on, so any other view type gets a video row.
         */
        const val TYPE_ADS = 1
        const val TYPE_VIDEO = 2
    }


}
