/*
 * Shows a list of Video items in a RecyclerView through a HomeAdapter and sends row taps on to the
 * hosting MainActivity. In onActivityCreated the view model's listItem and adsList LiveData each
 * feed the adapter, and the whole list is redrawn on every change. firstLoad is then called with
 * load-more enabled.
 */
package com.galvitro.kidsvideos.ui.screen.trending

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseRecyclerFragment
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.ui.screen.home.HomeAdapter
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import com.galvitro.kidsvideos.utils.Constants
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The most viewed videos, paged, with native ads between them like the home tab.
 */
class TrendingFragment : BaseRecyclerFragment<FragmentRecyclerViewBinding, TrendingViewModel, Video>(),
    VideoEvent {

    /**
     * Koin's viewModel() delegate resolves the instance lazily on first access and keeps it for
     * this fragment.
     */
    override val viewModel: TrendingViewModel by viewModel()

    /**
     * Assigned in onActivityCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HomeAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment passes itself as the VideoEvent listener, so row, more and channel taps
        // come back to the overrides below.
        adapter = HomeAdapter(this, mApp!!)
        recycler_view.apply {
            setHasFixedSize(true)
            layoutManager = CustomLinearLayoutManager(context)
            // Qualified because inside apply the bare name would mean the RecyclerView's own
            // adapter property.
            adapter = this@TrendingFragment.adapter
        }
        viewModel.apply {
            enableLoadMore = true
            // Both observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed and a recreated view does not get duplicates.
            listItem.observe(viewLifecycleOwner, Observer {
                this@TrendingFragment.adapter.bind(it)
                this@TrendingFragment.adapter.notifyDataSetChanged()
            })
            adsList.observe(viewLifecycleOwner, Observer {
                this@TrendingFragment.adapter.bindAds(it)
                this@TrendingFragment.adapter.notifyDataSetChanged()
            })
            firstLoad()
        }
    }

    /**
     * Throws a NullPointerException when the fragment has no host or the host is not a
     * MainActivity.
     */
    override fun onItemClick(model: Video) {
        (activity as? MainActivity)!!.playVideo(model)
    }

    override fun onItemMoreClick(view: View, model: Video) {
        (activity as? MainActivity)!!.showPopupMore(view, model)
    }

    override fun onItemChannelClick(model: Channel) {
        val args = Bundle()
        // The channel travels as a Parcelable under KEY_DATA to the channel-detail fragment, and
        // gotoMiniVideo is called after the navigation on the same activity.
        args.putParcelable("KEY_DATA", model)
        (activity as MainActivity).goNextFragment(Constants.FRAGMENT_CHANNEL_DETAIL, args)
        (activity as MainActivity).gotoMiniVideo()
    }

    override fun onDestroy() {
        viewModel.adsList.removeObservers(this)
        super.onDestroy()
    }

    companion object {
        const val TAG: String = "TrendingFragment"

        fun newInstance(): TrendingFragment {
            return TrendingFragment()
        }
    }
}
