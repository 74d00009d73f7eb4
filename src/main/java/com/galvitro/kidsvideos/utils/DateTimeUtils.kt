/*
 * Formats millisecond durations as mm:ss and checks elapsed time, using the unit constants below.
 */
package com.galvitro.kidsvideos.utils

object DateTimeUtils {
    private const val TAG = "DateTimeUtils"

    const val SECOND = 1000L
    const val MINUTE = SECOND * 60L
    const val HOUR = MINUTE * 60L
    const val DAY = HOUR * 24L
    const val WEEK = DAY * 7L

    //call this method to format milliseconds to mm:ss
    fun formatmmss(time: Long): String {
        // 125000 gives "02:05". Minutes are not capped, so 3660000 gives "61:00".
        return String.format("%02d:%02d", time / MINUTE, time % MINUTE / SECOND)
    }

    fun checkDay(time: Long, interval: Long): Boolean{
        // This is true only when strictly more than interval ms have passed since time.
        return System.currentTimeMillis() - time > interval
    }
}
