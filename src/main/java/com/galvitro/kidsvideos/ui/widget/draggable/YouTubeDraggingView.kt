/*
 * A mode field (MIN, MAX or FULL) drives the layout. setMode records it, shows the info panel only
 * in MAX and the mini bar only in MIN, and requests a layout; onMeasure and onLayout then read it
 * to size the player and position the view. Touch handling has two stages: onInterceptTouchEvent
 * takes over a gesture once a downward drag starts on the player, and onTouchEvent then moves the
 * view with translationY and settles into MIN or MAX on release. Until setCallback is called, the
 * listener calls do nothing.
 */
package com.galvitro.kidsvideos.ui.widget.draggable

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.LinearLayout
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.galvitro.kidsvideos.R

/**
 * The player on top (child 0, holding videoView and the mini bar) and the info panel below
 * (child 1). Dragging the player down minimises it to a bar above the bottom 56dp; a tap on the
 * bar maximises it again. Status told to the callback: 0 minimised, 1 maximised or full screen,
 * 2 dragging.
 */
class YouTubeDraggingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * onScrollLayout(true) is sent when a drag starts and onScrollLayout(false) when it ends;
     * onVideoViewHide follows a tap on the close icon.
     */
    interface Callback {
        fun onScrollLayout(isScroll: Boolean)
        fun onVideoViewHide()
        fun onIconClick(iconType: IconType)
        fun status(status: Int)
    }

    enum class IconType { CLOSE, PAUSE, PLAY }

    private var listener: Callback? = null
    /**
     * Starts in MAX; only setMode changes it.
     */
    private var mode = MAX
    /**
     * True from the move that passes touchSlop until ACTION_UP or ACTION_CANCEL; while it is true,
     * onLayout leaves translationY to the finger.
     */
    private var isDragging = false
    private var canDrag = false
    /**
     * Raw screen Y, which does not shift as the view's own translationY changes during the drag.
     */
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * In pixels: at density 2.0 the bar is 128 px tall and sits 112 px above the bottom.
     */
    private val miniHeight = (64 * resources.displayMetrics.density).toInt()
    private val miniBottom = (56 * resources.displayMetrics.density).toInt()

    /**
     * Turns false after the close icon hides the view, although mode is unchanged; isMin does not
     * check visibility.
     */
    val isMax get() = mode == MAX && visibility == VISIBLE
    val isMin get() = mode == MIN

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<View>(R.id.btnPlayMini).setOnClickListener {
            // Playback state is read before the callback acts, so while playing PAUSE is sent and
            // ic_play is shown.
            val playing = findViewById<VideoView>(R.id.videoView).isPlaying
            listener?.onIconClick(if (playing) IconType.PAUSE else IconType.PLAY)
            (it as ImageView).setImageResource(if (playing) R.drawable.ic_play else R.drawable.ic_pause)
        }
        findViewById<View>(R.id.btnCloseMini).setOnClickListener {
            listener?.onIconClick(IconType.CLOSE)
            // Hides the whole view without changing mode; show() brings it back in MAX.
            visibility = GONE
            listener?.onVideoViewHide()
        }
    }

    fun setCallback(callback: Callback) {
        listener = callback
    }

    fun show() {
        visibility = VISIBLE
        setMode(MAX)
    }

    fun goPortraitMax() = setMode(MAX)

    fun goFullScreen() = setMode(FULL)

    fun goMin() {
        setMode(MIN)
        // Here the icon shows the current state (ic_pause while playing), the reverse of the click
        // handler's mapping, which reads the state before the toggle.
        val playing = findViewById<VideoView>(R.id.videoView).isPlaying
        findViewById<ImageView>(R.id.btnPlayMini).setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
    }

    private fun setMode(newMode: Int) {
        mode = newMode
        // FULL hides both the info panel and the mini bar, and status reports 1 for both MAX and
        // FULL.
        getChildAt(1).visibility = if (newMode == MAX) VISIBLE else GONE
        findViewById<View>(R.id.layoutMini).visibility = if (newMode == MIN) VISIBLE else GONE
        requestLayout()
        listener?.status(if (newMode == MIN) 0 else 1)
    }

    /**
     * At a width of 1080 px the player is 1080*9/16 = 607 px tall (integer division); minimised at
     * 128 px, the video is 128*16/9 = 227 px wide.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Player 16:9 when maximised, the whole view in full screen, a bar when minimised.
        getChildAt(0).layoutParams.height = when (mode) {
            FULL -> LayoutParams.MATCH_PARENT
            MIN -> miniHeight
            else -> MeasureSpec.getSize(widthMeasureSpec) * 9 / 16
        }
        findViewById<View>(R.id.videoView).layoutParams.width =
            if (mode == MIN) miniHeight * 16 / 9 else LayoutParams.MATCH_PARENT
        // The layout params are changed before super.onMeasure, so the LinearLayout measures with
        // the new sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // A view 1800 px tall with a 128 px bar and a 112 px bottom gap is pushed down by 1560 px;
        // while dragging, the finger's offset is kept.
        if (!isDragging) translationY = if (mode == MIN) minTranslation() else 0f
        // Minimised, only the bar shows and takes touches, so the bottom navigation below it stays usable.
        clipBounds = if (mode == MIN) Rect(0, 0, width, miniHeight) else null
    }

    /**
     * A down outside clipBounds is refused, so the gesture goes to the views beneath; with no
     * clipBounds every touch passes. Only ACTION_DOWN is tested, so a gesture that begins inside
     * continues even after it leaves the bar.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        (ev.actionMasked != MotionEvent.ACTION_DOWN || clipBounds?.contains(ev.x.toInt(), ev.y.toInt()) != false) &&
            super.dispatchTouchEvent(ev)

    private fun minTranslation() = (height - miniHeight - miniBottom).toFloat()

    /**
     * Maps the child's bounds into this view's coordinates and tests the touch point there; a
     * child that is not visible never counts.
     */
    private fun isOn(view: View, ev: MotionEvent): Boolean {
        if (view.visibility != VISIBLE) return false
        val rect = Rect(0, 0, view.width, view.height)
        offsetDescendantRectToMyCoords(view, rect)
        return rect.contains(ev.x.toInt(), ev.y.toInt())
    }

    private fun onDown(ev: MotionEvent) {
        downY = ev.rawY
        canDrag = mode == MAX && isOn(getChildAt(0), ev)
    }

    private fun startDrag(ev: MotionEvent): Boolean {
        // Only a downward move beyond touchSlop starts a drag; moving up never does.
        if (canDrag && !isDragging && ev.rawY - downY > touchSlop) {
            isDragging = true
            listener?.onScrollLayout(true)
            listener?.status(2)
        }
        return isDragging
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                onDown(ev)
                // On the mini bar only the two icons keep their own taps.
                return mode == MIN && !isOn(findViewById(R.id.btnPlayMini), ev) && !isOn(findViewById(R.id.btnCloseMini), ev)
            }
            // Returning true once dragging takes the gesture away from the children.
            MotionEvent.ACTION_MOVE -> return startDrag(ev)
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                onDown(ev)
                // Declining the down means the rest of the gesture is not delivered here.
                return mode == MIN || canDrag
            }
            // The offset follows the finger, clamped between 0 and the minimised position.
            MotionEvent.ACTION_MOVE -> if (startDrag(ev)) translationY = (ev.rawY - downY).coerceIn(0f, minTranslation())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isDragging) {
                isDragging = false
                listener?.onScrollLayout(false)
                // Release beyond a quarter of the height minimises: for a height of 1800 the cut
                // is 450 px.
                if (translationY > height / 4) goMin() else goPortraitMax()
            } else if (mode == MIN && Math.abs(ev.rawY - downY) < touchSlop) {
                goPortraitMax()
            }
        }
        return true
    }

    companion object {
        /**
         * FULL shares the value 2 with the dragging status, but setMode never reports it.
         */
        private const val MIN = 0
        private const val MAX = 1
        private const val FULL = 2
    }
}
