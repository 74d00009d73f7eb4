/*
 * Click handlers for app actions (share, remove ads, rate, more apps, policy, contact and about),
 * plus video rows and their overflow button.
 */
package com.galvitro.kidsvideos.interfaces.listener

import android.view.View
import com.galvitro.kidsvideos.data.local.db.entity.Video

interface MoreEvent {
    fun onShareClick()

    fun onRemoveAds()

    fun onRateClick()

    fun onMoreAppClick()

    fun onPolicyClick()

    fun onContactClick()

    fun onAboutClick()

    fun onItemClick(model: Video)

    fun onItemMoreClick(view: View, model: Video)
}
