package com.galvitro.kidsvideos.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

/**
 * The word on an icon button, the sibling named by android:labelFor. It takes no clicks, so a tap
 * on it reaches the button, and it shows only while the button shows.
 */
class ButtonLabel(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs),
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    override fun onGlobalLayout() {
        val button = (parent as View).findViewById<View>(labelFor) ?: return
        if (visibility != button.visibility) visibility = button.visibility
    }
}
