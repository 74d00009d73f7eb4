/*
 * Shows one channel: a header bound to the channel, with a subscribe toggle, stacked above the
 * paged list of its videos. onCreateView builds the header and wraps it together with the base
 * list layout. onActivityCreated then reads the channel from the arguments into the view model,
 * before any load or subscription check runs. The header button flips the view model's
 * subscription state, and its LiveData relabels the button. The video LiveData rebinds the adapter
 * on each page. Row taps go to MainActivity for playback and for the popup menu.
 */
package com.galvitro.kidsvideos.ui.screen.channelDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding
import com.galvitro.kidsvideos.databinding.ItemChannelInfoBinding
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseRecyclerFragment
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A channel (Parcelable under "KEY_DATA"): its header with the subscribe button above its videos.
 */
class ChannelDetailFragment : BaseRecyclerFragment<FragmentRecyclerViewBinding, ChannelDetailViewModel, Video>(),
    VideoEvent {

    override val viewModel: ChannelDetailViewModel by viewModel()

    /**
     * Set in onCreateView and read in onActivityCreated, which runs later.
     */
    lateinit var header: ItemChannelInfoBinding

    /**
     * The header sits above the shared list layout in a plain vertical LinearLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here, because it is added to the LinearLayout below.
        header = ItemChannelInfoBinding.inflate(inflater, container, false)
        val list = super.onCreateView(inflater, container, savedInstanceState)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // A clickable root takes taps on empty space instead of letting them reach the views
            // beneath it.
            isClickable = true
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            addView(header.root)
            addView(list,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the arguments or the channel are missing. The view model needs the channel
        // before the calls below.
        viewModel.channel = arguments!!.getParcelable<Channel>("KEY_DATA")!!
        header.item = viewModel.channel
        header.executePendingBindings()
        header.btnRegister.setOnClickListener {
            // A value not yet checked (null) counts as unsubscribed, so the tap subscribes.
            viewModel.subscribeChannel(viewModel.isChannelSubscribe.value != true)
        }
        viewModel.isChannelSubscribe.observe(viewLifecycleOwner, Observer {
            header.btnRegister.setText(if (it) R.string.unregister else R.string.register)
        })
        // Gives the button its first label.
        viewModel.checkChannelSubscribe()
        val adapter = ChannelDetailAdapter(this)
        recycler_view.apply {
            setHasFixedSize(true)
            layoutManager = CustomLinearLayoutManager(context)
            this.adapter = adapter
        }
        // Set before firstLoad so that further pages can be requested.
        viewModel.enableLoadMore = true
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
        (activity as? MainActivity)!!.showPopupMore(view, model)
    }

    /**
     * Does nothing, because this screen already shows its channel.
     */
    override fun onItemChannelClick(model: Channel) {
    }

    override fun onDestroy() {
        viewModel.isChannelSubscribe.removeObservers(this)
        super.onDestroy()
    }

    companion object {
        const val TAG: String = "ChannelDetailFragment"

        fun newInstance(bundle: Bundle?): ChannelDetailFragment {
            return ChannelDetailFragment().apply { arguments = bundle }
        }
    }
}
