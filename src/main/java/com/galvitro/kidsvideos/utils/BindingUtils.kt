/*
 * Data-binding adapters that let layout XML set refresh state, state-layout visibility, click and
 * scroll listeners, formatted counts, web URLs and Glide image loads on views. The binding library
 * calls each extension function whenever its bound value changes, so several of them ignore null
 * instead of clearing what was set before. The two URL image adapters build one RequestOptions
 * from their optional attributes and then start a Glide request. loadImageBlur also adds a blur
 * and logs any failure through AppLogger. The click and visibility adapters take their threshold
 * and state codes from Constants.
 */
package com.galvitro.kidsvideos.utils

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.galvitro.kidsvideos.R

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

@BindingAdapter("onRefreshListener")
fun SwipeRefreshLayout.customRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
    if (listener != null) {
        setOnRefreshListener(listener)
    }
}

@BindingAdapter("isRefreshing")
fun SwipeRefreshLayout.customRefreshing(refreshing: Boolean?) {
    // A null value counts as false, so the refresh indicator is turned off.
    isRefreshing = refreshing == true
}

@BindingAdapter("stateVisible")
fun View.customVisibilityState(state: Int?) {
    if (state == null) {
        return
    }
    // Only the six state layouts react, matched by their view id: the one whose code equals state
    // becomes VISIBLE and the others GONE. For example, state 4 shows only
    // layout_load_more_loading. Codes 1 and 5 match none of them, so all six are hidden. Views
    // with any other id are left as they are.
    when (id) {
        R.id.layout_loading -> visibility = if (state == Constants.RECYCLER_STATE_LOADING) View.VISIBLE else View.GONE
        R.id.layout_loaded_fail -> visibility =
            if (state == Constants.RECYCLER_STATE_LOADED_FAIL) View.VISIBLE else View.GONE
        R.id.layout_loaded_no_data -> visibility =
            if (state == Constants.RECYCLER_STATE_LOADED_NODATA) View.VISIBLE else View.GONE
        R.id.layout_load_more_loading -> visibility =
            if (state == Constants.RECYCLER_STATE_MORE_LOADING) View.VISIBLE else View.GONE
        R.id.layout_load_more_fail -> visibility =
            if (state == Constants.RECYCLER_STATE_MORE_LOADED_FAIL) View.VISIBLE else View.GONE
        R.id.layout_load_more_end -> visibility =
            if (state == Constants.RECYCLER_STATE_MORE_LOADED_END) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("onRecyclerFailOnClick")
fun View.customRecyclerFailOnClick(listener: View.OnClickListener?) {
    if (listener != null) {
        setOnClickListener(listener)
    }
}

@BindingAdapter("onRecyclerMoreFailOnClick")
fun View.customRecyclerMoreFailOnClick(listener: View.OnClickListener?) {
    if (listener != null) {
        setOnClickListener(listener)
    }
}

@BindingAdapter("onScrollListener")
fun RecyclerView.customScrollListener(listener: RecyclerView.OnScrollListener?) {
    if (listener != null) {
        // addOnScrollListener adds rather than replaces, so listeners bound earlier stay attached.
        addOnScrollListener(listener)
    }
}

@BindingAdapter("subscribers")
fun TextView.textSubscribersCount(value: Long) {
    text = context.getString(R.string.subscribers_count, FormatUtils.formatNumber(value))
}

@BindingAdapter("views")
fun TextView.textViewsCount(value: Long) {
    text = context.getString(R.string.views_count, FormatUtils.formatNumberShort(value))
}

@BindingAdapter("videoCount")
fun TextView.textVideoCount(value: Long) {
    text = context.getString(R.string.video_count, value.toString())
}

@BindingAdapter("glideSrc")
fun ImageView.setGlideSrc(src: Int?) {
    Glide.with(context).load(src).into(this)
}

@BindingAdapter("loadUri")
fun ImageView.loadLocalImage(uri: Uri?) {
    Glide.with(context).load(uri).into(this)
}

@BindingAdapter("loadImageLocal")
fun ImageView.loadImage(imageName: String?) {
    if (!TextUtils.isEmpty(imageName)) {
        // getIdentifier finds the drawable by name in that package at run time and returns 0 when
        // no drawable has that name.
        setImageResource(resources.getIdentifier(imageName, "drawable", "com.galvitro.kidsvideos"))
    }
}

@BindingAdapter(
    "loadImage", "placeholder",
    "centerCrop", "fitCenter", "circleCrop", "cacheSource", "animation", "large",
    requireAll = false
)
fun ImageView.loadImage(
    url: String? = "",
    placeHolder: Drawable?,
    centerCrop: Boolean = false,
    fitCenter: Boolean = false,
    circleCrop: Boolean = false,
    isCacheSource: Boolean = false,
    animation: Boolean = false,
    isLarge: Boolean = false
) {
    // TextUtils.isEmpty is true for both null and "", so no Glide request starts and the
    // placeholder, which may be null, is shown directly.
    if (TextUtils.isEmpty(url)) {
        setImageDrawable(placeHolder)
        return
    }
    val builder = Glide.with(context)
        .load(url)
    // DATA caches the original fetched data on disk, while RESOURCE caches the decoded,
    // transformed image. Without a placeholder attribute, the color_animation resource is shown
    // while the image loads.
    val requestOptions = RequestOptions()
        .diskCacheStrategy(if (isCacheSource) DiskCacheStrategy.DATA else DiskCacheStrategy.RESOURCE)
        .placeholder(
            placeHolder ?: ContextCompat.getDrawable(context, R.color.color_animation)
        )
    // The option calls below change requestOptions in place, so their return values are not kept.
    if (!animation) {
        requestOptions.dontAnimate()
    }
    if (centerCrop) {
        requestOptions.centerCrop()
    }
    if (fitCenter) {
        requestOptions.fitCenter()
    }
    if (circleCrop) requestOptions.circleCrop()
    // Local files are re-cached when they change on disk
    val file = File(url)
    // For a local path, the file's modification time becomes part of the cache key, so an edited
    // file is loaded again. A web URL is not an existing file, so it keeps the default key.
    if (file.exists()) {
        requestOptions.signature(ObjectKey(file.lastModified().toString()))
    }
    builder
        .apply(requestOptions)
        .into(this)
}

@BindingAdapter(
    "loadImageBlur", "placeholder",
    "centerCrop", "fitCenter", "circleCrop", "cacheSource", "animation", "large",
    requireAll = false
)
fun ImageView.loadImageBlur(
    url: String? = "",
    placeHolder: Drawable?,
    centerCrop: Boolean = false,
    fitCenter: Boolean = false,
    circleCrop: Boolean = false,
    isCacheSource: Boolean = false,
    animation: Boolean = false,
    isLarge: Boolean = false
) {
    // Only errors thrown while the request is built and started here are caught. Each is logged by
    // its message, or by toString when the message is null.
    try {
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(placeHolder)
            return
        }
        val builder = Glide.with(context)
            .load(url)
        val requestOptions = RequestOptions()
            .diskCacheStrategy(if (isCacheSource) DiskCacheStrategy.DATA else DiskCacheStrategy.RESOURCE)
            .placeholder(
                placeHolder ?: ContextCompat.getDrawable(context, R.drawable.ic_blur_default)
            )
        if (!animation) {
            requestOptions.dontAnimate()
        }
        if (centerCrop) {
            requestOptions.centerCrop()
        }
        if (fitCenter) {
            requestOptions.fitCenter()
        }
        if (circleCrop) requestOptions.circleCrop()
        // Local files are re-cached when they change on disk
        val file = File(url)
        if (file.exists()) {
            requestOptions.signature(ObjectKey(file.lastModified().toString()))
        }
        // The blur is added after any crop option has been applied.
        requestOptions.transform(BlurTransformation(85, 2))
        builder
            .apply(requestOptions)
            .into(this)
    } catch (e: OutOfMemoryError) {
        AppLogger.e(e.message ?: e.toString())
    } catch (e: IllegalArgumentException) {
        AppLogger.e(e.message ?: e.toString())
    } catch (e: Exception) {
        AppLogger.e(e.message ?: e.toString())
    }
}

@BindingAdapter("clickSafe")
fun View.setClickSafe(listener: View.OnClickListener?) {
    // Each binding installs a new listener with its own mLastClickTime starting at 0, so a
    // replaced listener does not carry over the earlier timing.
    this.setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime: Long = 0

        override fun onClick(v: View) {
            // Drops clicks that come within THRESHOLD_CLICK_TIME ms of the last handled one. With
            // 1500, a click handled at t=10000 blocks one at 11000 and lets one at 11600 through.
            // The time is stored after the listener returns, and it is updated even when listener
            // is null.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Constants.THRESHOLD_CLICK_TIME) {
                return
            }
            listener?.onClick(v)
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

@BindingAdapter("loadUrl")
fun WebView.loadWebUrl(url: String?) {
    // A null URL leaves the page that is already loaded.
    url?.let {
        loadUrl(it)
    }
}
