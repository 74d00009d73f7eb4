/*
 * Reports the result of an image load: the Bitmap, or the Exception of the failure.
 */
package com.galvitro.kidsvideos.interfaces.listener

import android.graphics.Bitmap

interface ImageLoaderCallback {
    fun onCompleted(bitmap: Bitmap)

    fun onFailed(e: Exception)
}
