/*
 * Shows the home video list and routes its taps to MainActivity. onActivityCreated builds a
 * HomeAdapter with this fragment as listener, then observes the view model's video and ad lists
 * and pushes each new list into the adapter with a full refresh. Resume, pause and destroy are
 * passed to any banner AdView in the ad list. While the fragment is started, it listens on
 * EventBus for a RemoveAdsEvent that empties the ads.
 */
package com.galvitro.kidsvideos.ui.screen.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding
import com.galvitro.kidsvideos.interfaces.eventBus.RemoveAdsEvent
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseRecyclerFragment
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import com.galvitro.kidsvideos.utils.Constants
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseRecyclerFragment<FragmentRecyclerViewBinding, HomeViewModel, Video>(),
    VideoEvent {

    //region #variables
    override val viewModel: HomeViewModel by viewModel()

    /**
     * Assigned in onActivityCreated, which runs before onStart registers for events, so the event
     * handler can use it.
     */
    lateinit var adapter: HomeAdapter

    //endregion
    //region #fragment life cycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = HomeAdapter(this, mApp!!)
        recycler_view.apply {
            setHasFixedSize(true)
            layoutManager = CustomLinearLayoutManager(context)
            // Qualified because inside apply a bare adapter means the RecyclerView's own property.
            adapter = this@HomeFragment.adapter
        }
        viewModel.apply {
            enableLoadMore = true
            listItem.observe(viewLifecycleOwner, Observer {
                this@HomeFragment.adapter.bind(it)
                this@HomeFragment.adapter.notifyDataSetChanged()
            })
            firstLoad()
            adsList.observe(viewLifecycleOwner, Observer {
                this@HomeFragment.adapter.bindAds(it)
                this@HomeFragment.adapter.notifyDataSetChanged()
            })
        }
    }

    //endregion
    //region #event
    override fun onItemClick(model: Video) {
        (activity as? MainActivity)!!.playVideo(model)
    }

    override fun onItemMoreClick(view: View, model: Video) {
        (activity as? MainActivity)!!.showPopupMore(view, model)
    }

    /**
     * Packs the channel as a Parcelable under KEY_DATA, opens channel detail, then calls
     * gotoMiniVideo.
     */
    override fun onItemChannelClick(model: Channel) {
        val args = Bundle()
        args.putParcelable("KEY_DATA", model)
        (activity as MainActivity).goNextFragment(Constants.FRAGMENT_CHANNEL_DETAIL, args)
        (activity as MainActivity).gotoMiniVideo()
    }
    //endregion

    override fun onResume() {
        // Only banner AdView entries are resumed; other entries, such as native ads, are skipped.
        if (viewModel.adsList.value != null)
            for (ads in viewModel.adsList.value!!)
                if (ads is com.google.android.gms.ads.AdView) ads.resume()
        super.onResume()
    }

    override fun onPause() {
        if (viewModel.adsList.value != null)
            for (ads in viewModel.adsList.value!!)
                if (ads is com.google.android.gms.ads.AdView) ads.pause()
        super.onPause()
    }


    override fun onDestroy() {
        if (viewModel.adsList.value != null)
            for (ads in viewModel.adsList.value!!)
                if (ads is com.google.android.gms.ads.AdView) ads.destroy()
        viewModel.adsList.removeObservers(this)
        super.onDestroy()
    }

    //region #eventbus
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Because the event is sticky, one posted before onStart is still delivered on registration,
     * on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RemoveAdsEvent) {
        if (event.isRemove) {
            // Clears the list in place, and the adapter holds the same list, so after the refresh
            // the ad rows remain but are hidden.
            viewModel.adsList.value!!.clear()
            adapter.notifyDataSetChanged()
        }
        // Removing it stops the sticky event from being delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(event)
    }
    //endregion
    companion object {

        const val TAG: String = "HomeFragment"

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
