/*
 * A floating layout that drags a window owned by VideoService. Each touch goes first to a
 * GestureDetector, whose single-tap callback calls updateSingleTab. Otherwise the touch shifts the
 * service's windowParams by the finger's offset and calls updateWindowManager. On release, a short
 * still touch is left unhandled, an on-screen window is snapped to a side edge with animate, and a
 * window dragged mostly off screen is closed with dismissView. parentView is lateinit and must be
 * set before any touch arrives.
 */
package com.galvitro.kidsvideos.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.galvitro.kidsvideos.service.VideoService
import com.galvitro.kidsvideos.utils.ViewUtil

class CustomRelativeLayout : RelativeLayout {

    var time_start: Long = 0
    var time_end: Long = 0
    private var gestureDetector: GestureDetector? = null
    lateinit var parentView: VideoService

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gestureDetector = GestureDetector(context, SingleTapConfirm())
    }

    /**
     * Passes every intercepted event to onTouchEvent so dragging also works over child views, but
     * returns false so the children still get the events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        onTouchEvent(ev)
        return false
    }

    /**
     * Window and raw finger positions saved at ACTION_DOWN; each move is measured from them.
     */
    var initialX: Int = 0
    var initialY: Int = 0
    var initialTouchX: Float = 0.toFloat()
    var initialTouchY: Float = 0.toFloat()

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(gestureDetector!=null){
            // A confirmed single tap is consumed here and skips the drag handling.
            if(this.gestureDetector!!.onTouchEvent(event)){
                return true
            }
        }
        val params = this@CustomRelativeLayout.parentView.windowParams
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                time_start = System.currentTimeMillis()
                initialX = params.x
                initialY = params.y
                initialTouchX = event.rawX
                initialTouchY = event.rawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // For example, down at rawX 100 with params.x 40, then a move to rawX 130, gives
                // Xdiff 30 and params.x 70.
                val Xdiff = (event.rawX - initialTouchX).toInt()
                val Ydiff = (event.rawY - initialTouchY).toInt()
                params.x = initialX + Xdiff
                params.y = initialY + Ydiff
                parentView.updateWindowManager()
                return true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val Xdiff = (event.rawX - initialTouchX).toInt()
                val Ydiff = (event.rawY - initialTouchY).toInt()
                // A short touch without movement is left unhandled as a tap
                if (Math.abs(Xdiff) < 5 && Math.abs(Ydiff) < 5) {
                    time_end = System.currentTimeMillis()
                    if (time_end - time_start < 300) {
                        return false
                    }
                }
                // Snaps only while the window's centre is still on screen, using this view's width
                // and height.
                if (params.x > -width / 2 && params.x < ViewUtil.getScreenWidth(context) - width / 2 && params.y < ViewUtil.getScreenHeight(context) - height / 2 && params.y > -height / 2) {

                    // Snap to the nearest side and keep between the status bar and the bottom 56dp
                    val x = if (params.x + params.width / 2 >= ViewUtil.getScreenWidth(context) / 2) ViewUtil.getScreenWidth(context) - params.width else 0
                    val y = if (params.y < ViewUtil.getStatusBarHeight(context)) {
                        ViewUtil.getStatusBarHeight(context)
                    } else {
                        if (params.y + params.height > ViewUtil.getScreenHeight(context) - ViewUtil.dpToPx(context, 56)) {
                            ViewUtil.getScreenHeight(context) - ViewUtil.dpToPx(context, 56) - params.height
                        } else {
                            params.y
                        }
                    }
                    // Animates from the current position to the snapped one. For example, screen
                    // width 1080, params.width 200 and params.x 500 put the centre at 600, which
                    // is at least 540, so x becomes 880.
                    this@CustomRelativeLayout.parentView.animate(params.x, x, params.y, y)
                    return true
                } else {
                    // Dragged mostly off screen
                    parentView.dismissView()
                }
            }
        }
        return false
    }

    private inner class SingleTapConfirm : GestureDetector.SimpleOnGestureListener() {

        /**
         * Its true result makes the detector report the event as handled, so onTouchEvent returns
         * before the drag code runs.
         */
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            this@CustomRelativeLayout.parentView.updateSingleTab()
            return true
        }

    }
}
