/*
 * Shows the subscribed channels in a strip above a paged list of their videos, with both parts in
 * one SearchAdapter. When there are no subscriptions, it falls back to a list of hot channels and
 * a no-subscriptions notice. A hot channel's button subscribes through the view model. The lists
 * reload when a sticky SubscribeEvent arrives. That event is listened for only between onStart and
 * onStop, so a change made on the channel screen is applied when this fragment starts again.
 */
package com.galvitro.kidsvideos.ui.screen.subscriptions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.FragmentSubscriptionsBinding
import com.galvitro.kidsvideos.interfaces.eventBus.SubscribeEvent
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseRecyclerFragment
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.ui.screen.search.SearchAdapter
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import com.galvitro.kidsvideos.utils.Constants
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The strip of subscribed channels above their videos; with no subscriptions, the hot channels.
 */
class SubFragment : BaseRecyclerFragment<FragmentSubscriptionsBinding, SubViewModel, Video>(),
    VideoEvent {

    override val viewModel: SubViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_subscriptions

    lateinit var adapter: SearchAdapter
    /**
     * Built together with the fragment. The lambda reads viewModel only when a button is tapped,
     * which happens after the view exists.
     */
    private val hotAdapter = ChannelHotAdapter(this) { viewModel.subscribeChannel(it, true) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = SearchAdapter(this)
        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = CustomLinearLayoutManager(context)
            // Named through the label because, inside apply, adapter refers to the RecyclerView's
            // own property.
            adapter = this@SubFragment.adapter
        }
        viewBinding.recyclerViewChannel.apply {
            layoutManager = CustomLinearLayoutManager(context)
            adapter = hotAdapter
        }
        viewModel.apply {
            // Set before firstLoad so that more video pages can be requested.
            enableLoadMore = true
            subList.observe(viewLifecycleOwner, Observer {
                this@SubFragment.adapter.bindSublist(it)
                this@SubFragment.adapter.notifyDataSetChanged()
                // Both fallback views are shown together only when the channel list is empty, and
                // hidden otherwise.
                val visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                viewBinding.layoutChannelHot.visibility = visibility
                viewBinding.layoutNoChannelSub.visibility = visibility
                // Hot channels are loaded again each time the channel list comes back empty.
                if (it.isEmpty()) loadChannelHot()
            })
            channelHotList.observe(viewLifecycleOwner, Observer {
                // Replaces the list and then redraws all of it.
                hotAdapter.data = it
                hotAdapter.notifyDataSetChanged()
            })
            listItem.observe(viewLifecycleOwner, Observer {
                this@SubFragment.adapter.bindVideoList(it)
                this@SubFragment.adapter.notifyDataSetChanged()
            })
            firstLoad()
        }
    }

    override fun onItemClick(model: Video) {
        (activity as? MainActivity)!!.playVideo(model)
    }

    override fun onItemMoreClick(view: View, model: Video) {
        (activity as? MainActivity)!!.showPopupMore(view, model)
    }

    override fun onItemChannelClick(model: Channel) {
        val args = Bundle()
        // The same key that ChannelDetailFragment reads.
        args.putParcelable("KEY_DATA", model)
        (activity as MainActivity).goNextFragment(Constants.FRAGMENT_CHANNEL_DETAIL, args)
        (activity as MainActivity).gotoMiniVideo()
    }

    override fun onDestroy() {
        viewModel.subList.removeObservers(this)
        viewModel.channelHotList.removeObservers(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * A channel was subscribed or unsubscribed elsewhere: reload the channels and their videos.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SubscribeEvent) {
        viewModel.refreshData()
        // Removed after handling, so the same change does not reload the lists again at the next
        // start.
        EventBus.getDefault().removeStickyEvent(event)
    }

    companion object {
        const val TAG: String = "SubFragment"

        fun newInstance(): SubFragment {
            return SubFragment()
        }
    }
}
