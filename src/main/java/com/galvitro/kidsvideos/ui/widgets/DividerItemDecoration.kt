package com.galvitro.kidsvideos.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spacePx before every item but the first: on the left in a horizontal list, on top in a
 * vertical one.
 */
class DividerItemDecoration(private val spacePx: Int, private val isHorizontal: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) return
        if (isHorizontal) outRect.left = spacePx else outRect.top = spacePx
    }
}
