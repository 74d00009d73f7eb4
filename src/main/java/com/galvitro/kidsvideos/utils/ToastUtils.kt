/*
 * Shows a short toast from either a literal string or a string resource id.
 */
package com.galvitro.kidsvideos.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun makeText(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun makeText(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
