/*
 * Loads a URL as a Bitmap at its original size through Glide and reports the result to a callback.
 */
package com.galvitro.kidsvideos.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galvitro.kidsvideos.interfaces.listener.ImageLoaderCallback

object ImageLoader {
    /**
     * Must be called on the main thread; the callback also runs there.
     */
    fun setImage(context: Context, url: String, callback: ImageLoaderCallback) {
        // Glide.with(context) ties the request to that context's lifecycle, so a load for a
        // destroyed Activity can end without either callback method running.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.onCompleted(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The exception carries only the URL, not the error drawable.
                callback.onFailed(Exception("Image load failed: $url"))
            }

            // The target keeps no reference to the bitmap, so there is nothing to release here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
