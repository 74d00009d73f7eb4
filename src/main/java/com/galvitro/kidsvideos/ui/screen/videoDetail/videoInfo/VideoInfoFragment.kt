/*
 * Shows the detail screen for one video as a single RecyclerView list of the video, its channel,
 * related videos and ads, all fed through VideoInfoAdapter. onActivityCreated must run before
 * loadData, because loadData dereferences the adapter it creates. loadData stores the video in the
 * view model, binds channel data, then observes the view model's LiveData and pushes each emission
 * into the adapter with a targeted or full refresh. Taps inside the list arrive through the
 * VideoInfoEvent callbacks and are forwarded to MainActivity or the view model. Between onStart
 * and onStop the fragment is registered on EventBus, so a sticky RemoveAdsEvent can empty the ad
 * list.
 */
package com.galvitro.kidsvideos.ui.screen.videoDetail.videoInfo

import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.galvitro.kidsvideos.ApplicationController
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding
import com.galvitro.kidsvideos.interfaces.eventBus.RemoveAdsEvent
import com.galvitro.kidsvideos.interfaces.eventBus.SubscribeEvent
import com.galvitro.kidsvideos.interfaces.listener.VideoInfoEvent
import com.galvitro.kidsvideos.ui.base.BaseMochaFragment
import com.galvitro.kidsvideos.ui.dialog.DialogSchedule
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import com.galvitro.kidsvideos.utils.Constants
import com.galvitro.kidsvideos.utils.Utilities
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoInfoFragment : BaseMochaFragment<FragmentRecyclerViewBinding, VideoInfoViewModel>(),
    VideoInfoEvent {
    override val viewModel: VideoInfoViewModel by viewModel()
    /**
     * Stays null until onActivityCreated, so a call to loadData before then throws on the non-null
     * assertion.
     */
    private var videoInfoAdapter: VideoInfoAdapter? = null

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycler_view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        videoInfoAdapter = VideoInfoAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            setHasFixedSize(true)
            layoutManager = CustomLinearLayoutManager(context)
            adapter = videoInfoAdapter
        }
    }

    /**
     * All observers registered here use this fragment as owner and are removed together in
     * onDestroyView.
     */
    fun loadData(model: Video) {
        viewModel.enableLoadMore = false
        viewModel.currentVideo = model

        videoInfoAdapter!!.apply {
            bindVideoModel(viewModel.currentVideo!!)
        }
        // With no channel name on the video, channel data comes asynchronously from channelInfo,
        // and adapter position 3 (the same row refreshed for subscription state below) is redrawn
        // on each emission.
        if (viewModel.currentVideo!!.channelName.isNullOrEmpty()) {
            viewModel.channelInfo.observe(this) { channel ->
                videoInfoAdapter?.bindChannelModel(channel)
                videoInfoAdapter?.notifyItemChanged(3)
            }
        } else {
            // Otherwise the channel is built synchronously from the channel fields copied onto the
            // video; parentId and channelType are asserted non-null, so a video with a channel
            // name but without either of them throws here.
            val channel = Channel(
                viewModel.currentVideo!!.parentId!!,
                viewModel.currentVideo!!.channelName,
                viewModel.currentVideo!!.channelImage,
                viewModel.currentVideo!!.channelDes,
                viewModel.currentVideo!!.channelVideoCount,
                viewModel.currentVideo!!.channelSubscribers,
                viewModel.currentVideo!!.channelType!!
            )
            videoInfoAdapter!!.bindChannelModel(channel)
        }

        // Each related-video list replaces the adapter contents, scrolls the list back to the top
        // and is also handed to MainActivity as relateVideoList.
        viewModel.videoList.observe(this) { videos ->
            videoInfoAdapter?.bindVideoList(videos)
            videoInfoAdapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager?.scrollToPosition(
                0
            )
            (activity as MainActivity).relateVideoList = videos
        }

        // Loading starts only after the current video is stored in the view model above.
        viewModel.firstLoad()

        // Binding ads requests no refresh here, so they appear when a later update redraws the
        // list.
        viewModel.adList.observe(this) { adList ->
            videoInfoAdapter?.bindAdList(adList)
        }

        viewModel.isChannelSubscribe.observe(this) { isSubscribe ->
            videoInfoAdapter?.bindIsChannelSubscribe(isSubscribe)
            videoInfoAdapter?.notifyItemChanged(3)
        }

        // Position 2 is the row whose favorite state is redrawn.
        viewModel.isFavorite.observe(this) { isFavorite ->
            videoInfoAdapter?.bindIsFavorite(isFavorite)
            videoInfoAdapter?.notifyItemChanged(2)
        }
        val applicationController = requireActivity().application as ApplicationController
        // Ads are requested only when enabled and isUpStore is false, half a second after
        // loadData, on the looper of the calling thread.
        if (applicationController.isEnableAds && !applicationController.isUpStore) {
            Handler().postDelayed({
                viewModel.loadAds(getAdSize())
            }, 500)
        }

    }


    /**
     * Converts the screen width to dp for an adaptive banner; for example 1080 px at density 2.75
     * gives 392.7, truncated to 392.
     */
    internal fun getAdSize(): AdSize {
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)

    }

    /**
     * Starts playback of the tapped related video at position 0.
     */
    override fun onItemClick(model: Video) {
        (activity as MainActivity).playVideo(model, 0L, true)
    }

    override fun onItemMoreClick(view: View, model: Video) {
        (activity as MainActivity).showPopupMore(
            view,
            model
        )
    }

    override fun onDownloadClick(model: Video) {
    }

    /**
     * The channel is passed under "KEY_DATA" to the channel detail screen, then the player is
     * switched to its mini form.
     */
    override fun onItemChannelClick(model: Channel) {
        val arguments = Bundle()
        arguments.putParcelable("KEY_DATA", model)
        (activity as MainActivity).goNextFragment(Constants.FRAGMENT_CHANNEL_DETAIL, arguments)
        (activity as MainActivity).gotoMiniVideo()
    }

    /**
     * The event is posted sticky so a subscriber that registers later still receives the latest
     * subscription choice.
     */
    override fun onItemChannelRegister(model: Channel, isRegister: Boolean) {
        viewModel.subscribeChannel(model, isRegister)
        EventBus.getDefault().postSticky(SubscribeEvent(isRegister))
    }

    /**
     * isFavorite is the state before the tap, so true means the video is removed from favorites.
     */
    override fun onAddFavoriteClick(view: View, model: Video, isFavorite: Boolean) {
        if (isFavorite) {
            viewModel.removeFavorite(model)
        } else {
            viewModel.addFavorite(model)
        }
    }

    override fun onShareClick(model: Video) {
        Utilities.doShare(requireContext(), model.videoId)
    }

    override fun onNoadsClick(model: Video) {
        (activity as MainActivity).onNoAdsClick()
    }

    override fun onPopOutClick(model: Video) {
        (activity as MainActivity).popOutClick()
    }

    /**
     * The dialog callbacks swap the clicked view's top icon between the idle and running alarm
     * drawables; views that are not TextViews are left unchanged.
     */
    override fun onScheduleClick(view: View) {
        object : DialogSchedule(requireContext()) {
            override fun onCancelSchedule() {
                if (view is TextView) {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_alarm),
                        null,
                        null
                    )
                }
            }

            override fun onSubmitSchedule() {
                if (view is TextView) {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_alarm_running),
                        null,
                        null
                    )
                }
            }

        }.show()
    }

    /**
     * Clearing the recycled pool drops cached row views in addition to halting any fling in
     * progress.
     */
    fun stopScrollRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).recycledViewPool.clear()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).stopScroll()
    }


    /**
     * Observers are detached before the view is torn down so no emission reaches the adapter
     * afterwards.
     */
    override fun onDestroyView() {
        viewModel.videoList.removeObservers(this)
        viewModel.adList.removeObservers(this)
        viewModel.isChannelSubscribe.removeObservers(this)
        viewModel.isFavorite.removeObservers(this)
        viewModel.channelInfo.removeObservers(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Registering delivers any pending sticky RemoveAdsEvent immediately.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    /**
     * Being sticky, an event posted while the fragment was stopped is handled at the next onStart;
     * removing it afterwards keeps it from being handled again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: RemoveAdsEvent) {
        if (event.isRemove) {
            // Empties the view model's ad list in place, asserting it is non-null, then redraws
            // the whole list.
            viewModel.adList.value!!.clear()
            videoInfoAdapter!!.notifyDataSetChanged()
        }
        EventBus.getDefault().removeStickyEvent(event)
    }


    companion object {
        const val TAG = "VideoInfoFragment"

        /**
         * Takes no arguments; the content arrives later through loadData.
         */
        fun newInstance(): VideoInfoFragment {
            return VideoInfoFragment()
        }
    }
}
