/*
 * Clips the standard ImageView drawing with a circular path that is rebuilt from the view's
 * current size on every draw.
 */
package com.galvitro.kidsvideos.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Draws its image center-cropped and clipped to the largest circle that fits the view.
 */
class CircleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * Reused across draws, so onDraw allocates nothing.
     */
    private val path = Path()

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // For a 200×120 view the circle is centred at (100, 60) with radius 60.
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW)
        // The save before clipPath and the restore after super.onDraw keep the clip from reaching
        // whatever the canvas draws next.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
