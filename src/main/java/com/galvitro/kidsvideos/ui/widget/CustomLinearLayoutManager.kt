/*
 * A LinearLayoutManager subclass that adds no behaviour; both constructors pass their arguments
 * straight to the parent.
 */
package com.galvitro.kidsvideos.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
}
