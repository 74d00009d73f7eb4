/*
 * Shows the viewing history in a list and handles the screen's menu actions. onActivityCreated
 * wires a MoreAdapter to the RecyclerView, observes the view model's listItem and starts the first
 * load, which MoreViewModel fills from the history table. While the fragment is started it listens
 * on EventBus for a sticky HistoryEvent that triggers a reload. Taps on rows and menu entries come
 * back through the MoreEvent callbacks and are handed to the host MainActivity, to Utilities, or
 * to store and web intents.
 */
package com.galvitro.kidsvideos.ui.screen.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.thefinestartist.finestwebview.FinestWebView
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.FragmentMoreBinding
import com.galvitro.kidsvideos.interfaces.eventBus.HistoryEvent
import com.galvitro.kidsvideos.interfaces.listener.MoreEvent
import com.galvitro.kidsvideos.ui.base.BaseRecyclerFragment
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import com.galvitro.kidsvideos.utils.Constants
import com.galvitro.kidsvideos.utils.Utilities
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreFragment : BaseRecyclerFragment<FragmentMoreBinding, MoreViewModel, Video>(),
    MoreEvent {

    override fun getLayoutId(): Int = R.layout.fragment_more

    override val viewModel: MoreViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter gets this fragment as its MoreEvent, so taps on rows and menu entries call
        // the overrides below.
        val adapter = MoreAdapter(this)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler_view)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = CustomLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // Paging is turned off before the first load because the history query takes no page
        // argument and returns the whole list at once.
        viewModel.enableLoadMore = false
        // Tying the observer to viewLifecycleOwner drops it when the view is destroyed, and every
        // new list rebinds and redraws all rows.
        viewModel.listItem.observe(viewLifecycleOwner, Observer { listVideo ->
            adapter.bind(listVideo)
            adapter.notifyDataSetChanged()
        })
        // This runs last, once the adapter and observer are in place.
        viewModel.firstLoad()
    }

    /**
     * Reloads the history list when a sticky HistoryEvent is posted
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(historyEvent: HistoryEvent) {
        // Because the event is sticky, one posted while the fragment was stopped is delivered as
        // soon as onStart registers. Removing it after the refresh keeps it from firing again on
        // the next start.
        viewModel.refreshData()
        EventBus.getDefault().removeStickyEvent(historyEvent)
    }

    override fun onStart() {
        super.onStart()
        // Registration here and unregistration in onStop are paired, so events arrive only while
        // the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onShareClick() {
        Utilities.doShareApp(
            context!!,
            "https://play.google.com/store/apps/details?id=com.galvitro.kidsvideos"
        )
    }

    override fun onRemoveAds() {
        (activity as MainActivity).onNoAdsClick()
    }

    override fun onRateClick() {
        Utilities.openApp(context!!)
    }

    override fun onMoreAppClick() {
        // The store app's developer page is tried first. If no activity handles that scheme,
        // ActivityNotFoundException sends the same developer id to the web page instead.
        try {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://dev?id=${mApp?.getDevName()}")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/dev?id=${mApp?.getDevName()}")
                )
            )
        }
    }

    override fun onPolicyClick() {
        FinestWebView.Builder(activity!!).show("https://privacy-policy.example/")
    }

    override fun onContactClick() {
        Utilities.sendFeedback(context!!)
    }

    override fun onAboutClick() {
        (activity as MainActivity).goNextFragment(Constants.FRAGMENT_ABOUT, null)
    }

    override fun onItemClick(model: Video) {
        // The host must be a MainActivity. If the fragment is detached or hosted elsewhere, the
        // safe cast yields null and this throws.
        val mainActivity = activity as? MainActivity ?: throw NullPointerException()
        mainActivity.playVideo(model)
    }

    override fun onItemMoreClick(view: View, model: Video) {
        val mainActivity = activity as? MainActivity ?: throw NullPointerException()
        // isRemoveHistory is true because every item in this list comes from history.
        mainActivity.showPopupMore(view, model, isRemoveHistory = true)
    }

    companion object {
        const val TAG: String = "MoreFragment"

        fun newInstance(): MoreFragment {
            return MoreFragment()
        }
    }
}
