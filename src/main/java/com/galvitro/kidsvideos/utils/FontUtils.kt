/*
 * Swaps a font app-wide: it loads a typeface from an asset and, by reflection, stores it in the
 * static field of Typeface that the caller names.
 */
package com.galvitro.kidsvideos.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface

@SuppressLint("DiscouragedPrivateApi")
object FontUtils {
    fun overrideFont(context: Context, defaultFontNameToOverride: String, customFontFileNameInAssets: String) {
        try {

            val customFontTypeface = Typeface.createFromAsset(context.assets, customFontFileNameInAssets)
            val defaultFontTypefaceField = Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
            defaultFontTypefaceField.isAccessible = true
            // The null receiver works because the field is static; any failure is swallowed and
            // leaves the field unchanged.
            defaultFontTypefaceField.set(null, customFontTypeface)
        } catch (e: Exception) {
        }

    }

}
