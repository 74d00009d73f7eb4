/*
 * Pager adapter backed by two parallel lists that addFragment fills together, so a fragment's
 * index matches its title's index. getCount returns the size of the fragment list.
 */
package com.galvitro.kidsvideos.ui.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galvitro.kidsvideos.utils.AppLogger

class ViewPagerAdapter(manager: FragmentManager) : CustomFragmentPagerAdapter(manager) {


    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment? {
        try {
            // A position out of range is logged and returns null instead of throwing.
            return mFragmentList[position]
        }catch (e:Exception){
            AppLogger.e(e, TAG)
            return null
        }
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): String {
        // Unlike getItem, an invalid position here throws.
        return mFragmentTitleList[position]
    }

    companion object {
        internal var TAG = "ViewPagerAdapter"
    }
}
