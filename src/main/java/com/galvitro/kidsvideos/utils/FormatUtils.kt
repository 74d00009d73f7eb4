/*
 * Turns counts into display strings, either grouped with separators or shortened with a magnitude
 * suffix, and re-decodes text that was read with the wrong charset.
 */
package com.galvitro.kidsvideos.utils

import java.io.UnsupportedEncodingException
import java.text.DecimalFormat
import java.util.TreeMap

object FormatUtils {

    fun formatNumber(value: Long): String {
        val formatter = DecimalFormat("#,###")
        return formatter.format(value)
    }

    fun formatNumberShort(number: Long): String {
        var num: String = ""
        // Zero and negative counts give an empty string instead of a formatted value.
        if (number > 0) num = format(number)
        else num = ""
        return num
    }

    private fun format(value: Long): String {
        val suffixes = TreeMap<Long, String>()
        suffixes.put(1_000L, "K")
        suffixes.put(1_000_000L, "M")
        suffixes.put(1_000_000_000L, "B")
        suffixes.put(1_000_000_000_000L, "T")
        suffixes.put(1_000_000_000_000_000L, "P")
        suffixes.put(1_000_000_000_000_000_000L, "E")
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == java.lang.Long.MIN_VALUE) return format(java.lang.Long.MIN_VALUE + 1)
        if (value < 0) return "-" + format(-value)
        if (value < 1000) return java.lang.Long.toString(value) //deal with easy case
        // floorEntry picks the largest suffix not above value; value is at least 1000 here, so an
        // entry always exists.
        val e = suffixes.floorEntry(value)!!
        // Dividing by a tenth of the suffix keeps one extra digit: 1500 over 100 gives 15, and
        // 15000 over 100 gives 150.
        var num: Long = (value / (e.key / 10))
        // A decimal shows only below 100 and only when it is nonzero: 15 gives 1.5K, 20 gives 2K,
        // and 150 gives 15K.
        val hasDecimal = num < 100 && num / 10.0 != (num / 10).toDouble()
        return if (hasDecimal) (num / 10.0).toString() + e.value else (num / 10).toString() + e.value

    }

    /**
     * Encodes each char as a Latin-1 byte and decodes those bytes as UTF-8, which restores UTF-8
     * text that was read as Latin-1.
     */
    fun convertUTF8ToString(s: String?): String? {
        var out: String

        try {
            out = String(s!!.toByteArray(charset("ISO-8859-1")), charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            return s
        }

        return out
    }
}
