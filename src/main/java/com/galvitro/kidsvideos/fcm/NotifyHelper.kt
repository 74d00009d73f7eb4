/*
 * Shows a big-picture notification for a pushed Video that opens MainActivity with the video and
 * its push type as extras. sendNotification posts a task to the main looper that loads the video's
 * image through ImageLoader and calls genNotificationImage only from the success callback.
 * genNotificationImage builds the tap intent and the notification, registers the channel on Oreo
 * and later, and posts it. Exceptions in either stage are logged through AppLogger and not
 * rethrown.
 */
package com.galvitro.kidsvideos.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.helper.ImageLoader
import com.galvitro.kidsvideos.interfaces.listener.ImageLoaderCallback
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.utils.AppLogger
import java.io.Serializable

object NotifyHelper {
    /**
     * Loads the image on the main thread and returns before the notification exists.
     * A video without imagePath shows no notification, as a failed image load does.
     */
    fun sendNotification(context: Context, video: Video, type: Int?) {
        try {
            val mainHandler = Handler(context.mainLooper)
            val myRunnable = Runnable {
                ImageLoader.setImage(context, video.imagePath ?: return@Runnable, object : ImageLoaderCallback {
                    override fun onCompleted(bitmap: Bitmap) {
                        genNotificationImage(context, bitmap, video, type)
                    }

                    override fun onFailed(e: Exception) {}
                })
            }
            // post only queues the task, so the surrounding catch sees setup errors but not
            // failures during loading; genNotificationImage guards its own steps.
            mainHandler.post(myRunnable)
        } catch (e: Exception) {
            AppLogger.e(e.toString())
        }
    }

    fun genNotificationImage(context: Context, bitmap: Bitmap, video: Video, type: Int?) {
        try {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("KEY_PROCESS_NOTIFY", true)
            // The cast requires Video to be Parcelable; otherwise it throws ClassCastException,
            // which the catch logs, and no notification appears.
            intent.putExtra("KEY_MODEL_SCHEMA", video as Parcelable)
            // A non-null Int boxes to Integer, which is Serializable; a null type is stored as a
            // null extra.
            intent.putExtra("KEY_TYPE", type as Serializable?)
            // Request code 0 is shared by every notification, so FLAG_UPDATE_CURRENT puts this
            // video's extras into it; FLAG_ONE_SHOT lets the intent launch the activity only once.
            val pendingIntent = PendingIntent.getActivity(
                context, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val channelId = context.getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(video.name)
                .setContentText(video.description)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setLargeIcon(bitmap)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null)
                )
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentIntent(pendingIntent)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second channel, so
                // this can run on every push.
                val channel = NotificationChannel(
                    channelId,
                    "Kids Video",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }
            // Because the id is always 0, each new push replaces the notification already shown
            // rather than adding another.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        } catch (e: Exception) {
            AppLogger.e(e.toString())
        }
    }
}
