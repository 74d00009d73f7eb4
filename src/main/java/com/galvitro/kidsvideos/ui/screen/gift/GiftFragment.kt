/*
 * Builds a list of the application's gifts that cannot be refreshed. When a gift is chosen, it
 * records the gift in shared preferences, logs the click and opens the gift's link.
 */
package com.galvitro.kidsvideos.ui.screen.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galvitro.kidsvideos.ApplicationController
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.model.GiftModel
import com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding
import com.galvitro.kidsvideos.ga.EventModel
import com.galvitro.kidsvideos.ga.GaHelper
import com.galvitro.kidsvideos.ui.base.BaseFragment
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import com.galvitro.kidsvideos.utils.Utilities

/**
 * The gifts of ApplicationController.giftList. Choosing one makes it the active gift, not yet
 * rewarded (time 0), and opens its store page; MainActivity.checkGift rewards it once the app is
 * installed, and loadConfig ends it after its days.
 */
class GiftFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the fragment is not attached to an activity.
        val mApp = activity!!.application as ApplicationController
        val binding = FragmentRecyclerViewBinding.inflate(inflater, container, false)
        binding.root.isClickable = true
        binding.root.setBackgroundColor(ContextCompat.getColor(inflater.context, R.color.white))
        // The list is fixed, so pull-to-refresh is turned off.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.layoutManager = CustomLinearLayoutManager(inflater.context)
        // If there is no gift list, an empty list is shown.
        binding.recyclerView.adapter = GiftAdapter(mApp.giftList?.items ?: arrayListOf()) { onGiftClick(mApp, it) }
        binding.executePendingBindings()
        return binding.root
    }

    private fun onGiftClick(mApp: ApplicationController, gift: GiftModel) {
        // Both values are written before the store page opens, and they replace any earlier active
        // gift.
        mApp.sharedPreferences.put("ACTIVE_GIFT", gift)
        mApp.sharedPreferences.put("ACTIVE_GIFT_TIME", 0L)
        GaHelper.logEvent(
            mApp, GaHelper.GIFT_CLICK_INSTALL_APP,
            EventModel(gift.deeplink!!, gift.title ?: "", "gift")
        )
        // Uses context!!, so it also throws if the fragment is detached.
        Utilities.openApp(context!!, gift.deeplink)
    }

    companion object {
        const val TAG: String = "GiftFragment"

        fun newInstance(): GiftFragment {
            return GiftFragment()
        }
    }
}
