/*
 * Shows the store's video list and routes taps to MainActivity. In onActivityCreated the fragment
 * builds the adapter and the recycler view. It turns on load-more and observes the view model's
 * listItem. Only then does it call firstLoad, so the observer is already registered when the first
 * page arrives. Every tap handler assumes the host activity is MainActivity.
 */
package com.galvitro.kidsvideos.ui.screen.store

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseRecyclerFragment
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import com.galvitro.kidsvideos.utils.Constants

import org.koin.androidx.viewmodel.ext.android.viewModelByClass

class StoreFragment : BaseRecyclerFragment<FragmentRecyclerViewBinding, StoreViewModel, Video>(),
    VideoEvent {
    override val viewModel by viewModelByClass(StoreViewModel::class)

    override fun getLayoutId(): Int {
        // The layout must contain a RecyclerView with id recycler_view, which onActivityCreated
        // looks up.
        return R.layout.fragment_store
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val adapter = StoreAdapter(this)
        // view!! throws if the fragment has no view at this point.
        with(view!!.findViewById<RecyclerView>(R.id.recycler_view)) {
            setHasFixedSize(true)
            layoutManager = CustomLinearLayoutManager(context)
            this.adapter = adapter
            viewModel.enableLoadMore = true
            // viewLifecycleOwner removes the observer when the fragment's view is destroyed.
            viewModel.listItem.observe(viewLifecycleOwner, Observer {
                adapter.submitList(it)
                // Forces every visible row to rebind even where the diff finds no change.
                adapter.notifyDataSetChanged()
            })
            viewModel.firstLoad()
        }
    }

    companion object {
        const val TAG = "StoreFragment"
        fun newInstance(): StoreFragment {
            return StoreFragment()
        }
    }


    /**
     * as? followed by !! throws a NullPointerException when the host is not MainActivity.
     */
    override fun onItemClick(model: Video) {
        (activity as? MainActivity)!!.playVideo(model)
    }

    override fun onItemMoreClick(view: View, model: Video) {
        (activity as? MainActivity)!!.showPopupMore(view, model)
    }

    override fun onItemChannelClick(model: Channel) {
        val bundle = Bundle()
        // The channel travels as a Parcelable under KEY_DATA to the channel detail fragment.
        bundle.putParcelable("KEY_DATA", model)
        (activity as MainActivity).goNextFragment(Constants.FRAGMENT_CHANNEL_DETAIL, bundle)
        (activity as MainActivity).gotoMiniVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
