/*
 * Click handlers for a video row, for its overflow button (which gets the clicked view), and for a
 * channel.
 */
package com.galvitro.kidsvideos.interfaces.listener

import android.view.View
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video

interface VideoEvent {
    fun onItemClick(model: Video)

    fun onItemMoreClick(view: View, model: Video)

    fun onItemChannelClick(model: Channel)
}
