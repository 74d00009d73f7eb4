/*
 * Schedules or cancels the broadcast that stops music at a given wall-clock time.
 */
package com.galvitro.kidsvideos.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.galvitro.kidsvideos.service.AlarmReceiver

/**
 * Sets or cancels the one stop-music alarm; AlarmReceiver ends the app when it fires.
 */
object AlarmHelper {

    fun scheduleStopMusic(context: Context, timeMillis: Long, cancel: Boolean) {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.action = "com.galvitro.kidsvideos.alarm.stopmusic"
        // Request code 0 and the fixed action give every call the same PendingIntent, so a new
        // schedule replaces the earlier alarm and cancel removes it.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (cancel) {
            alarmManager.cancel(pendingIntent)
        } else {
            // RTC_WAKEUP reads timeMillis as wall-clock epoch milliseconds and wakes the device;
            // when cancelling, timeMillis is ignored.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
        }
    }
}
