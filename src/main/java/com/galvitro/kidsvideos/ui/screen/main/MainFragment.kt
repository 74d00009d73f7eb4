/*
 * Hosts the main screen: a bottom navigation bar whose tabs each map to a child fragment kept in
 * childFragmentManager under a tag built from the tab position. onActivityCreated binds the view
 * model, wires the search and gift buttons and sets up the bar. Each tab selection then goes
 * through onClickBottomNavigationItem, which hides the old tab's fragment and shows or adds the
 * new one, so a tab's fragment is reused rather than recreated. currentPositionFragment is the
 * state that tab switching and onBack share.
 */
package com.galvitro.kidsvideos.ui.screen.main

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.databinding.FragmentMainBinding
import com.galvitro.kidsvideos.ga.EventModel
import com.galvitro.kidsvideos.ga.GaHelper
import com.galvitro.kidsvideos.ui.base.BaseFragment
import com.galvitro.kidsvideos.ui.base.BaseMochaFragment
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.ui.screen.home.HomeFragment
import com.galvitro.kidsvideos.ui.screen.library.LibraryFragment
import com.galvitro.kidsvideos.ui.screen.more.MoreFragment
import com.galvitro.kidsvideos.ui.screen.subscriptions.SubFragment
import com.galvitro.kidsvideos.ui.screen.trending.TrendingFragment
import com.galvitro.kidsvideos.utils.Constants
import kotlinx.android.synthetic.main.fragment_main.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFragment : BaseMochaFragment<FragmentMainBinding, MainViewModel>() {
    override val viewModel: MainViewModel by viewModel()
    /**
     * Position of the tab whose fragment is currently shown; it starts at TAB_HOME and changes
     * only after a tab transaction commits.
     */
    private var currentPositionFragment: Int = Constants.TAB_HOME
    private lateinit var bottomNavigation: AHBottomNavigation

    companion object {
        /**
         * Prefix for the child fragment tags; the tab position is appended to it.
         */
        const val FRAGMENT_TAG = "FRAGMENT_TAG"
        const val TAG = "MainFragment"
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_main

    override fun getBindingVariable() = BR.viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewBinding.viewModel = viewModel
        initView()
        initBottomNavigation()
    }

    private fun initView() {
        view!!.btnSearch.setOnClickListener {
            (activity as MainActivity).goNextFragment(Constants.FRAGMENT_SEARCH, null)
        }
        // The gift button is shown only when a gift list exists, it holds at least one item and
        // isUpStore is false; every other case hides it.
        if (mApp?.giftList != null) {
            if (mApp?.giftList?.items?.size!! > 0 && !mApp!!.isUpStore) {
                view!!.btnGift.visibility = View.VISIBLE
            } else {
                view!!.btnGift.visibility = View.GONE
            }
        } else {
            view!!.btnGift.visibility = View.GONE
        }
        view!!.btnGift.setOnClickListener { (activity as MainActivity).goNextFragment(Constants.FRAGMENT_GIFT, null) }
    }

    private fun initBottomNavigation() {
        bottomNavigation = viewBinding.bottomNavigation
        // Tabs come from the menu resource, so their order there defines the positions that
        // getTabFragmentTag and newFragmentInstance receive.
        val bottomNavigationAdapter = AHBottomNavigationAdapter(activity, R.menu.menu_bottom_navigation)
        bottomNavigationAdapter.setupWithBottomNavigation(bottomNavigation)
        bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(bottomNavigation.context, R.color.white))
        bottomNavigation.accentColor = ContextCompat.getColor(bottomNavigation.context, R.color.colorAccent)
        // wasSelected is ignored, so tapping the current tab again runs the switch with the same
        // current and next tag: that fragment is hidden and shown in one transaction, and the
        // event is logged again.
        bottomNavigation.setOnTabSelectedListener(AHBottomNavigation.OnTabSelectedListener { position, wasSelected -> this.onClickBottomNavigationItem(position) })
        bottomNavigation.currentItem = Constants.TAB_HOME
    }

    /**
     * On the first switch to home, both tags are FRAGMENT_TAG plus TAB_HOME and no fragment has
     * that tag yet. So nothing is hidden, and a new HomeFragment is added into frame_layout.
     */
    private fun onClickBottomNavigationItem(position: Int): Boolean {
        try {
            val currentTag = getTabFragmentTag(currentPositionFragment)
            val nextTag = getTabFragmentTag(position)
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()

            val currentFragment = fragmentManager.findFragmentByTag(currentTag)
            var nextFragment = fragmentManager.findFragmentByTag(nextTag)

            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment)
            }
            if (nextFragment == null) {
                nextFragment = newFragmentInstance(position)
                if (nextFragment.isAdded) {
                    fragmentTransaction.show(nextFragment)
                } else {
                    fragmentTransaction.add(R.id.frame_layout, nextFragment, nextTag)
                }
            } else {
                fragmentTransaction.show(nextFragment)
            }
            fragmentTransaction.commit()
            // This runs only after commit returns; if the commit throws, the catch below keeps the
            // previous position.
            currentPositionFragment = position
            if (nextFragment is BaseFragment) {
                // Only BaseFragment tabs are logged, and the fragment's TAG is passed as all three
                // EventModel arguments.
                GaHelper.logEvent(context!!, "TAB_SCREEN", EventModel(nextFragment.TAG, "Tab: ${nextFragment.TAG}", nextFragment.TAG))
            }
        } catch (e: IllegalStateException) {
            // the transaction can't be committed in the current fragment state
        }
        // Returns true even when the transaction failed.
        return true
    }

    private fun getTabFragmentTag(position: Int): String {
        // For example, position 2 gives the tag FRAGMENT_TAG2.
        return FRAGMENT_TAG + position
    }

    /**
     * A position outside the five tab constants yields an empty plain Fragment.
     */
    private fun newFragmentInstance(position: Int): Fragment {
        when (position) {
            Constants.TAB_HOME -> return HomeFragment.newInstance()
            Constants.TAB_TRENDING -> return TrendingFragment.newInstance()
            Constants.TAB_SUBSCRIPTIONS -> return SubFragment.newInstance()
            Constants.TAB_LIBRARY -> return LibraryFragment.newInstance()
            Constants.TAB_MORE -> return MoreFragment.newInstance()
            else -> return Fragment()
        }
    }

    /**
     * When the visible tab's fragment has entries on its own child back stack, one entry is popped
     * and true is returned; otherwise false leaves back handling to the caller.
     */
    override fun onBack(): Boolean {
        val currentTag = getTabFragmentTag(currentPositionFragment)
        val currentFragment = childFragmentManager.findFragmentByTag(currentTag)
        if (currentFragment != null && currentFragment.childFragmentManager.backStackEntryCount > 0) {
            currentFragment.childFragmentManager.popBackStack()
            return true
        }
        return false
    }

}
