/*
 * Fills the video detail screen's scrolling list with six fixed rows followed by one mini row per
 * related video. The fixed rows are two ad slots, the video's info, its control buttons, its
 * channel, and a header with an auto-play switch. Callers push data in through the bind methods,
 * which only store it. getItemViewType maps a position to a row type, getLayoutRes maps that type
 * to a layout, and onBindViewHolder fills each row from the stored fields. User actions are
 * forwarded to the VideoInfoEvent listener, and the subscribe and favorite flags are also flipped
 * locally so the buttons change at once; none of the bind methods notifies the RecyclerView, so
 * the caller must do that after binding new data.
 */
package com.galvitro.kidsvideos.ui.screen.videoDetail.videoInfo

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.AdView
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.local.prefs.SharedPreferenceApi
import com.galvitro.kidsvideos.databinding.ItemAds2Binding
import com.galvitro.kidsvideos.databinding.ItemAdsBinding
import com.galvitro.kidsvideos.databinding.ItemChannelSubBinding
import com.galvitro.kidsvideos.databinding.ItemRelateHeaderBinding
import com.galvitro.kidsvideos.databinding.ItemVideoControlBinding
import com.galvitro.kidsvideos.databinding.ItemVideoInfoBinding
import com.galvitro.kidsvideos.databinding.ItemVideoMiniBinding
import com.galvitro.kidsvideos.interfaces.listener.VideoInfoEvent
import com.galvitro.kidsvideos.ui.base.BaseViewHolder
import com.galvitro.kidsvideos.utils.FormatUtils

/**
 * Every row uses one generic holder type, and the concrete binding class is recovered by casting
 * inside onBindViewHolder. The casts hold because the layout inflated for a position's view type
 * is the one that branch expects.
 */
class VideoInfoAdapter(val listener: VideoInfoEvent) : RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {

    /**
     * This and videoInfo stay null until bound. The click handlers below dereference them with !!,
     * so they must be bound before the matching row can be tapped.
     */
    private var channelInfo: Channel? = null
    private var videoInfo: Video? = null
    /**
     * Ad views for the two ad slots: index 0 fills position 0 and index 1 fills position 5.
     * Entries past index 1 are never shown.
     */
    private var adList = arrayListOf<AdView>()
    private var videoList = arrayListOf<Video>()
    /**
     * Local copies of the subscribe and favorite state. The row click handlers flip them on each
     * tap, so after a tap they hold the new state until the caller binds a value again.
     */
    private var isChannelSubscribe = false
    private var isFavorite = false

    /**
     * Row type ids returned by getItemViewType. TYPE_VIDEO covers every position from 6 on.
     */
    companion object {
        const val TYPE_ADS1 = 1
        const val TYPE_INFO = 2
        const val TYPE_CONTROL = 3
        const val TYPE_CHANNEL = 4
        const val TYPE_RELATE_TITLE = 5
        const val TYPE_ADS2 = 6
        const val TYPE_VIDEO = 7
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to data do not reach the
     * rows. Clearing first means an empty data leaves only the six fixed rows.
     */
    fun bindVideoList(data: ArrayList<Video>) {
        videoList.clear()
        videoList.addAll(data)
    }

    /**
     * Keeps the caller's list instance itself, not a copy, so ads added to it later appear the
     * next time an ad row is bound.
     */
    fun bindAdList(adList: ArrayList<AdView>) {
        this.adList = adList
    }

    fun bindVideoModel(video: Video){
        this.videoInfo = video
    }

    fun bindChannelModel(channel: Channel){
        this.channelInfo = channel
    }

    fun bindIsChannelSubscribe(isChannelSubscribe: Boolean){
        this.isChannelSubscribe = isChannelSubscribe
    }

    fun bindIsFavorite(isFavorite: Boolean){
        this.isFavorite = isFavorite
    }

    // Six fixed rows precede the related videos
    override fun getItemCount(): Int {
        // With 10 related videos this gives 16 rows: positions 0 to 5 are fixed, and 6 to 15 map
        // to videoList[0] through videoList[9].
        return videoList.size + 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        // The layout follows the view type alone, so a recycled holder only ever receives rows of
        // its own type, which keeps the casts in onBindViewHolder valid.
        val layoutRes = getLayoutRes(viewType)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutRes, parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        // An exception thrown while binding is caught and logged instead of crashing the list. The
        // row keeps whatever had been applied before the failure.
        try {
            when {
                // Positions 0 to 5 are the fixed rows, told apart by their view type; higher
                // positions are related videos.
                position <= 5 -> {
                    when {
                        getItemViewType(position) == TYPE_INFO -> {
                            // Binds the video as BR.item, the same binding variable used for
                            // the channel and list rows. executePendingBindings applies it now, so
                            // the layout's bound state is in place before the manual view changes
                            // below.
                            holder.binding.setVariable(BR.item, videoInfo)
                            holder.binding.executePendingBindings()
                            val videoInfoHolder = holder.binding as ItemVideoInfoBinding
                            // The collapse button and the title both toggle the description.
                            // Listeners are set again on every bind, replacing any left from a
                            // recycled row.
                            videoInfoHolder.btnCollapse.setOnClickListener {
                                showHideDescription(videoInfoHolder, videoInfo!!)
                            }
                            videoInfoHolder.tvTitle.setOnClickListener {
                                showHideDescription(videoInfoHolder, videoInfo!!)
                            }
                        }
                        getItemViewType(position) == TYPE_CHANNEL -> {
                            holder.binding.setVariable(BR.item, channelInfo)
                            holder.binding.executePendingBindings()
                            val binding = holder.binding as ItemChannelSubBinding
                            binding.layoutChannel.setOnClickListener {
                                listener.onItemChannelClick(channelInfo!!)
                            }
                            // The button's look comes from the stored flag on each bind:
                            // subscribed shows the unregister text in the secondary color, and not
                            // subscribed shows the register text in red.
                            if (isChannelSubscribe) {
                                binding.btnRegister.apply {
                                    setTextColor(ContextCompat.getColor(context, R.color.textColorSecond))
                                    text = context.getText(R.string.unregister)
                                }
                            } else {
                                binding.btnRegister.apply {
                                    setTextColor(ContextCompat.getColor(context, R.color.red))
                                    text = context.getText(R.string.register)
                                }
                            }
                            // Unsubscribing needs confirmation through a dialog, while subscribing
                            // takes effect at once. In both cases the button, the listener call
                            // and the flag are updated together without rebinding the row.
                            binding.btnRegister.setOnClickListener {
                                if (isChannelSubscribe) {
                                    MaterialDialog(binding.btnRegister.context).show {
                                        title(text = context.getString(R.string.app_name))
                                        message(text = context
                                            .getString(R.string.unregister_confirm, channelInfo!!.name))
                                        // Only the positive button changes state: it tells the
                                        // listener false and clears the flag. Cancel dismisses the
                                        // dialog and leaves everything as it was.
                                        positiveButton(R.string.ok) {
                                            binding.btnRegister.apply {
                                                setTextColor(ContextCompat.getColor(context, R.color.red))
                                                text = context.getText(R.string.register)
                                            }
                                            listener.onItemChannelRegister(channelInfo!!, false)
                                            isChannelSubscribe = false
                                        }
                                        negativeButton(R.string.cancel) {
                                            this@show.dismiss()
                                        }
                                    }
                                } else {
                                    binding.btnRegister.apply {
                                        setTextColor(ContextCompat.getColor(context, R.color.textColorSecond))
                                        text = context.getText(R.string.unregister)
                                    }
                                    listener.onItemChannelRegister(channelInfo!!, true)
                                    isChannelSubscribe = true
                                }
                            }
                        }
                        getItemViewType(position) == TYPE_ADS1 -> {
                            val binding = holder.binding as ItemAdsBinding
                            val layout = binding.layoutAds
                            // An Android view can have only one parent, so the slot is emptied and
                            // the AdView is detached from any earlier container before it is
                            // added; otherwise addView would throw. With no ad, INVISIBLE keeps
                            // the slot's space.
                            if (adList.size > 0) {
                                val adView = adList[0]
                                if (layout.childCount > 0) {
                                    layout.removeAllViews()
                                }
                                if (adView.parent != null) {
                                    val parent = adView.parent as ViewGroup
                                    parent.removeView(adView)
                                }
                                layout.addView(adView)
                                layout.visibility = View.VISIBLE
                            } else {
                                layout.visibility = View.INVISIBLE
                            }
                        }
                        getItemViewType(position) == TYPE_ADS2 -> {
                            val binding = holder.binding as ItemAds2Binding
                            val layout = binding.layoutAds2
                            // Same handling as the first slot, but for the second ad. It needs at
                            // least two ads, so with a single ad this slot stays invisible.
                            if (adList.size > 1) {
                                val adView = adList[1]
                                if (layout.childCount > 0) {
                                    layout.removeAllViews()
                                }
                                if (adView.parent != null) {
                                    val parent = adView.parent as ViewGroup
                                    parent.removeView(adView)
                                }
                                layout.addView(adView)
                                layout.visibility = View.VISIBLE
                            } else {
                                layout.visibility = View.INVISIBLE
                            }
                        }
                        getItemViewType(position) == TYPE_CONTROL -> {
                            holder.binding.setVariable(BR.item, videoInfo)
                            holder.binding.executePendingBindings()
                            val videoControlHolder = holder.binding as ItemVideoControlBinding

                            videoControlHolder.btnNoAds.setOnClickListener {
                                listener.onNoadsClick(videoInfo!!)
                            }

                            // The favorite icon is drawn from the stored flag on every bind.
                            if (isFavorite) {
                                videoControlHolder.btnFavorite.setCompoundDrawablesWithIntrinsicBounds(null,
                                    ContextCompat.getDrawable(videoControlHolder.btnFavorite.context, R.drawable.ic_favorite_press),
                                    null, null)
                            } else {
                                videoControlHolder.btnFavorite.setCompoundDrawablesWithIntrinsicBounds(null,
                                    ContextCompat.getDrawable(videoControlHolder.btnFavorite.context, R.drawable.ic_favorite),
                                    null, null)
                            }
                            videoControlHolder.btnFavorite.setOnClickListener {
                                // The listener receives the state from before the tap, and then
                                // the icon and flag flip. For example, tapping while the video is
                                // a favorite passes true, then shows the unpressed icon and sets
                                // the flag to false.
                                listener.onAddFavoriteClick(videoControlHolder.btnFavorite, videoInfo!!, isFavorite)
                                if (isFavorite) {
                                    videoControlHolder.btnFavorite.setCompoundDrawablesWithIntrinsicBounds(null,
                                        ContextCompat.getDrawable(videoControlHolder.btnFavorite.context, R.drawable.ic_favorite),
                                        null, null)
                                    isFavorite = false
                                } else {
                                    videoControlHolder.btnFavorite.setCompoundDrawablesWithIntrinsicBounds(null,
                                        ContextCompat.getDrawable(videoControlHolder.btnFavorite.context, R.drawable.ic_favorite_press),
                                        null, null)
                                    isFavorite = true
                                }
                            }
                            videoControlHolder.btnShare.setOnClickListener {
                                listener.onShareClick(videoInfo!!)
                            }

                            //Check alarm schedule
                            val sharedPrefs = SharedPreferenceApi(videoControlHolder.btnSchedule.context)
                            val scheduleEnabled = sharedPrefs.get("SCHEDULE_STOP_MUSIC", true)
                            val now = System.currentTimeMillis()
                            // A running schedule needs the option on (it defaults to true) and a
                            // stored stop time still in the future. With no stored time, the
                            // default is now, so the difference is 0 and the idle icon shows. A
                            // time 60000 ms ahead gives 60000 and the running icon.
                            if (sharedPrefs.get("SCHEDULE_STOP_MUSIC_TIME", now) - now > 0 && scheduleEnabled) {
                                videoControlHolder.btnSchedule.setCompoundDrawablesWithIntrinsicBounds(null,
                                    ContextCompat.getDrawable(videoControlHolder.btnSchedule.context, R.drawable.ic_alarm_running),
                                    null, null)
                            } else {
                                videoControlHolder.btnSchedule.setCompoundDrawablesWithIntrinsicBounds(null,
                                    ContextCompat.getDrawable(videoControlHolder.btnSchedule.context, R.drawable.ic_alarm),
                                    null, null)
                            }
                            // The icon reflects the schedule only as it was at bind time. The
                            // listener receives the button view itself.
                            videoControlHolder.btnSchedule.setOnClickListener {
                                listener.onScheduleClick(videoControlHolder.btnSchedule)
                            }

                            videoControlHolder.btnDownload.setOnClickListener {
                                listener.onDownloadClick(videoInfo!!)
                            }
                            //Check SDK Version. Popout is only support for SDK >= 24
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                videoControlHolder.btnPopOut.visibility = View.VISIBLE
                                videoControlHolder.btnPopOut.setOnClickListener {
                                    listener.onPopOutClick(videoInfo!!)
                                }
                            } else {
                                // GONE also removes the button's space on older versions.
                                videoControlHolder.btnPopOut.visibility = View.GONE
                            }
                        }
                        getItemViewType(position) == TYPE_RELATE_TITLE -> {
                            val binding = holder.binding as ItemRelateHeaderBinding
                            // The auto-play setting lives in the private shared preferences file
                            // named after the package. It reads as true when it has never been
                            // saved.
                            val preferences = binding.swAutoPlay.context.getSharedPreferences(
                                binding.swAutoPlay.context.packageName, Context.MODE_PRIVATE)
                            binding.swAutoPlay.isChecked = preferences.getBoolean("KEY_AUTO_PLAY", true)
                            // By the time a click listener runs, the switch has already toggled,
                            // so the value written is the new checked state.
                            binding.swAutoPlay.setOnClickListener {
                                if (binding.swAutoPlay.isChecked) {
                                    preferences.edit().putBoolean("KEY_AUTO_PLAY", true).apply()
                                } else {
                                    preferences.edit().putBoolean("KEY_AUTO_PLAY", false).apply()
                                }
                            }
                        }
                        else -> {
                            holder.binding.setVariable(BR.item, videoInfo)
                            holder.binding.executePendingBindings()
                        }
                    }
                }
                else -> {
                    // Subtracts the six fixed rows; for example, position 8 binds videoList[2]. A
                    // position past the list's end binds nothing and leaves the recycled content
                    // in place.
                    val pos = position - 6
                    if (pos < videoList.size) {
                        val model = videoList[pos]
                        holder.binding.setVariable(BR.item, model)
                        holder.binding.executePendingBindings()
                        // Tapping the row sends its video to the listener. The more button passes
                        // its own view along with the video.
                        holder.itemView.setOnClickListener {
                            listener.onItemClick(model)
                        }
                        val videoHolder = holder.binding as ItemVideoMiniBinding
                        videoHolder.btnMore.setOnClickListener {
                            listener.onItemMoreClick(videoHolder.btnMore, model)
                        }
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException){
            Log.e("VideoInfoAdapter", e.message)
        } catch (e: Exception){
            Log.e("VideoInfoAdapter", e.message)
        }
    }

    /**
     * Reads the current state from the title's maxLines, so no field tracks expansion. Any
     * maxLines value other than 2 counts as expanded, and the next toggle collapses it.
     */
    private fun showHideDescription(videoInfoHolder: ItemVideoInfoBinding, model: Video) {
        // A two-line title means the collapsed state. Expanding shows the description, allows up to
        // 10 title lines and shows the full view count. Collapsing hides the description, restores
        // two lines and the short count format.
        if (videoInfoHolder.tvTitle.maxLines ==2) {
            videoInfoHolder.btnCollapse.setImageDrawable(ContextCompat
                .getDrawable(videoInfoHolder.btnCollapse.context, R.drawable.ic_arrow_up))
            videoInfoHolder.tvDescription.visibility = View.VISIBLE
            videoInfoHolder.tvTitle.maxLines = 10
            videoInfoHolder.tvViews.text = videoInfoHolder.tvViews.context.getString(R.string.views_count, FormatUtils.formatNumber(model.viewCount))
        } else {
            videoInfoHolder.btnCollapse.setImageDrawable(ContextCompat
                .getDrawable(videoInfoHolder.btnCollapse.context, R.drawable.ic_arrow_down))
            videoInfoHolder.tvDescription.visibility = View.GONE
            videoInfoHolder.tvTitle.maxLines = 2
            videoInfoHolder.tvViews.text = videoInfoHolder.tvViews.context.getString(R.string.views_count, FormatUtils.formatNumberShort(model.viewCount))
        }
    }

    /**
     * Fixes the order of the six leading rows. This mapping, getItemCount's extra 6 and the offset
     * of 6 in onBindViewHolder must change together if a fixed row is added or removed.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_ADS1
            1 -> TYPE_INFO
            2 -> TYPE_CONTROL
            3 -> TYPE_CHANNEL
            4 -> TYPE_RELATE_TITLE
            5 -> TYPE_ADS2
            else -> TYPE_VIDEO
        }
    }

    /**
     * Any type not listed, including TYPE_VIDEO, gets the mini video layout, which the
     * related-video branch casts to ItemVideoMiniBinding.
     */
    private fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            TYPE_ADS1 -> R.layout.item_ads
            TYPE_ADS2 -> R.layout.item_ads2
            TYPE_INFO -> R.layout.item_video_info
            TYPE_CONTROL -> R.layout.item_video_control
            TYPE_CHANNEL -> R.layout.item_channel_sub
            TYPE_RELATE_TITLE -> R.layout.item_relate_header
            else -> R.layout.item_video_mini
        }
    }
}
