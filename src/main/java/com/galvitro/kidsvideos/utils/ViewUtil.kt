/*
 * Reads screen size, status bar height and dp conversions from the context's display metrics and
 * resources.
 */
package com.galvitro.kidsvideos.utils

import android.content.Context

object ViewUtil {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * 0 when the system defines no status bar height.
     */
    fun getStatusBarHeight(context: Context): Int {
        // The platform dimen is looked up by name at run time.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, which gives 8.
     */
    fun dpToPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)
}
