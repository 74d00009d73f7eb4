/*
 * Lists the favourites from LibraryViewModel with the channel-detail row adapter. It loads them
 * once at the start and again whenever a FavoriteEvent arrives. Video taps play in MainActivity,
 * the overflow button opens the popup, and a channel tap opens that channel's detail. It listens
 * to EventBus only between onStart and onStop. Because the event is sticky, a change made while
 * the fragment was stopped is picked up on its next start.
 */
package com.galvitro.kidsvideos.ui.screen.library

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding
import com.galvitro.kidsvideos.interfaces.eventBus.FavoriteEvent
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseRecyclerFragment
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.ui.screen.channelDetail.ChannelDetailAdapter
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import com.galvitro.kidsvideos.utils.Constants
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The saved favourites; each row's popup offers Remove favourite.
 */
class LibraryFragment : BaseRecyclerFragment<FragmentRecyclerViewBinding, LibraryViewModel, Video>(),
    VideoEvent {

    override val viewModel: LibraryViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the same row adapter as the channel screen.
        val adapter = ChannelDetailAdapter(this)
        recycler_view.apply {
            setHasFixedSize(true)
            layoutManager = CustomLinearLayoutManager(context)
            this.adapter = adapter
        }
        // Each emission rebinds the whole list and redraws it.
        viewModel.listItem.observe(viewLifecycleOwner, Observer {
            adapter.bind(it)
            adapter.notifyDataSetChanged()
        })
        viewModel.firstLoad()
    }

    override fun onItemClick(model: Video) {
        (activity as? MainActivity)!!.playVideo(model)
    }

    override fun onItemMoreClick(view: View, model: Video) {
        (activity as? MainActivity)!!.showPopupMore(view, model, isRemoveFavorite = true)
    }

    /**
     * The channel is stored under KEY_DATA, the key ChannelDetailFragment reads. gotoMiniVideo is
     * called after the detail screen has been opened.
     */
    override fun onItemChannelClick(model: Channel) {
        val args = Bundle()
        args.putParcelable("KEY_DATA", model)
        (activity as MainActivity).goNextFragment(Constants.FRAGMENT_CHANNEL_DETAIL, args)
        (activity as MainActivity).gotoMiniVideo()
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
     * A favourite was saved or removed: reload the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FavoriteEvent) {
        viewModel.refreshData()
        // Removed once handled, so the same event does not reload the list again at the next
        // onStart.
        EventBus.getDefault().removeStickyEvent(event)
    }

    companion object {
        const val TAG: String = "LibraryFragment"

        fun newInstance(): LibraryFragment {
            return LibraryFragment()
        }
    }
}
