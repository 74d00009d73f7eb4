/*
 * Keeps app-level flags and content version numbers in a private SharedPreferences file named
 * after the package, behind the PrefHelper interface. Every write uses apply, so reads on the same
 * instance see the new value at once, while saving to disk happens in the background.
 */
package com.galvitro.kidsvideos.data.local.prefs

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

class AppPrefs constructor(context: Context, val gson: Gson) : PrefHelper {
    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    companion object {
        private const val FIRST_RUN = "FIRST_RUN"
        private const val CHANNEL_VERSION = "CHANNEL_VERSION"
        private const val STORY_VERSION = "STORY_VERSION"
        const val KEY_AUTO_PLAY = "KEY_AUTO_PLAY"
        const val SCHEDULE_STOP_MUSIC = "SCHEDULE_STOP_MUSIC"
        const val SCHEDULE_STOP_MUSIC_TIME = "SCHEDULE_STOP_MUSIC_TIME"
        const val ACTIVE_GIFT = "ACTIVE_GIFT"
        const val ACTIVE_GIFT_TIME = "ACTIVE_GIFT_TIME"
        const val ACTIVE_GIFT_TIME_SHOW = "ACTIVE_GIFT_TIME_SHOW"
    }

    /**
     * This is a check-and-set: the first call ever, or the first after clear, returns true and
     * stores false, so every later call returns false.
     */
    override fun isFirstRun(): Boolean {
        val firstRun = sharedPreferences.getBoolean(FIRST_RUN, true)
        if (firstRun) {
            sharedPreferences.edit().putBoolean(FIRST_RUN, false).apply()
        }

        return firstRun
    }

    /**
     * This removes every key in the file, including FIRST_RUN, so isFirstRun returns true again
     * and both versions read back as 0.
     */
    override fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * It returns 0 when no version has been stored yet.
     */
    override fun getChannelVersion(): Int {
        return sharedPreferences.getInt(CHANNEL_VERSION, 0)
    }

    override fun getStoryVersion(): Int {
        return sharedPreferences.getInt(STORY_VERSION, 0)
    }

    override fun updateChannelVersion(version: Int) {
        sharedPreferences.edit().putInt(CHANNEL_VERSION, version).apply()
    }

    override fun updateStoryVersion(version: Int) {
        sharedPreferences.edit().putInt(STORY_VERSION, version).apply()
    }
}
