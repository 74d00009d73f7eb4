/*
 * Declares preference reads and writes for a first-run flag and separate channel and story version
 * numbers.
 */
package com.galvitro.kidsvideos.data.local.prefs

interface PrefHelper {
    fun isFirstRun(): Boolean

    fun clear()

    fun getChannelVersion(): Int

    fun getStoryVersion(): Int

    fun updateChannelVersion(version: Int)

    fun updateStoryVersion(version: Int)
}
