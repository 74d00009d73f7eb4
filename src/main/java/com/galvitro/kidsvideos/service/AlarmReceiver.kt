/*
 * Handles alarm broadcasts by their action string. The stop-music and exit-app actions both end
 * the whole process, while the cancel action and any other action do nothing. Exceptions from
 * exiting are swallowed, and any other exception is logged.
 */
package com.galvitro.kidsvideos.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val action = intent.action
            if (!TextUtils.isEmpty(action)) {
                when (action) {
                    "com.galvitro.kidsvideos.alarm.stopmusic" -> try {
                        exitApplication()
                    } catch (e: Exception) {
                    }

                    "com.galvitro.kidsvideos.alarm.exitapp" -> try {
                        exitApplication()
                    } catch (e: Exception) {
                    }
                    "com.galvitro.kidsvideos.alarm.cancel" -> {
                    }
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("AlarmReceiver", e.message)
        }

    }

    private fun exitApplication() {
        System.runFinalization()
        // runFinalization runs pending finalizers first, then exit(0) ends the process, not just
        // one activity.
        System.exit(0)
    }
}
