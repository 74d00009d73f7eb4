/*
 * Adds the actions of a video's detail view to the row clicks: download, subscribe toggle,
 * favourite toggle, share, no-ads, pop-out and schedule.
 */
package com.galvitro.kidsvideos.interfaces.listener

import android.view.View
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video

interface VideoInfoEvent : VideoEvent {
    fun onDownloadClick(model: Video)

    fun onItemChannelRegister(model: Channel, isRegister: Boolean)

    fun onAddFavoriteClick(view: View, model: Video, isFavorite: Boolean)

    fun onShareClick(model: Video)

    fun onNoadsClick(model: Video)

    fun onPopOutClick(model: Video)

    fun onScheduleClick(view: View)
}
