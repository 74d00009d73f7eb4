/*
 * Sends Firebase Analytics events named by the constants below, each carrying an EventModel's
 * fields as the standard item id, item name and content type parameters.
 */
package com.galvitro.kidsvideos.ga

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object GaHelper {
    const val TAB_SCREEN = "TAB_SCREEN"
    const val VIDEO_CLICK = "VIDEO_CLICK"
    const val CHANNEL_SUBSCRIBER = "CHANNEL_SUBSCRIBER"
    const val CHANNEL_UNSUBSCRIBER = "CHANNEL_UNSUBSCRIBER"
    const val ADS_REQUEST = "ADS_REQUEST"
    const val ADS_ERROR = "ADS_ERROR"
    const val GIFT_CLICK = "GIFT_CLICK"
    const val GIFT_CLICK_INSTALL_APP = "GIFT_CLICK_INSTALL_APP"
    const val GIFT_INSTALL_SUCCESS = "GIFT_INSTALL_SUCCESS"

    /**
     * Builds a new Bundle on each call; FirebaseAnalytics.getInstance returns the shared instance
     * for the context's app, so repeated calls reuse it.
     */
    fun logEvent(context: Context, gaName: String, eventModel: EventModel) {
        val dataBundle = Bundle()
        dataBundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventModel.itemId)
        dataBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventModel.itemName)
        dataBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventModel.contentType)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent(gaName, dataBundle)
    }
}
