/*
 * Base pager adapter for subclasses to extend. It overrides finishUpdate and destroyItem to call
 * the FragmentPagerAdapter versions and log any Exception they throw under TAG, so the failure is
 * not rethrown to the caller.
 */
package com.galvitro.kidsvideos.ui.widget

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galvitro.kidsvideos.utils.AppLogger

abstract class CustomFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    internal val TAG = "CustomFragmentPagerAdapter"

    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (exception: Exception) {
            AppLogger.e(TAG, exception)
        }

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            super.destroyItem(container, position, `object`)
        } catch (illegalStateException: IllegalStateException) {
            AppLogger.e(TAG, illegalStateException)
        } catch (exception: Exception) {
            AppLogger.e(TAG, exception)
        }

    }
}
