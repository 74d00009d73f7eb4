/*
 * Receives Firebase Cloud Messaging pushes, turns each data payload into a Video and hands it to
 * NotifyHelper for display. A non-empty data payload first enqueues a one-time MyWorker job,
 * before the parsing below and whatever its outcome. The type field chooses the path: install-type
 * pushes notify only when the named package is absent, and any other type, or none, notifies
 * directly. A parse or lookup exception ends handling with a debug log and no notification.
 * Refreshed tokens are logged and passed to sendRegistrationToServer.
 */
package com.galvitro.kidsvideos.fcm

import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.utils.AppLogger
import com.galvitro.kidsvideos.utils.Constants
import com.galvitro.kidsvideos.utils.Utilities
import com.galvitro.kidsvideos.worker.MyWorker

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            scheduleJob()
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: " + it.body)
        }
        try {
            // A non-numeric type throws NumberFormatException, which the catch below handles.
            val type: Int? = remoteMessage.data["type"]?.toInt()
            // The keys id and view are required: a missing id fails the !! check, and a missing or
            // non-numeric view throws, so the catch drops the push. The other keys may be absent
            // and become null.
            val video = Video(
                remoteMessage.data["id"]!!,
                remoteMessage.data["name"],
                remoteMessage.data["img"],
                remoteMessage.data["description"],
                remoteMessage.data["date"],
                remoteMessage.data["view"]?.toLong()!!,
                "",
                "",
                "",
                0,
                0,
                1,
                remoteMessage.data["parentId"]
            )
            if (type == null || type != Constants.TYPE_PUSH_INSTALL) {
                NotifyHelper.sendNotification(this, video, type)
            } else {
                // For type 1 the video id is a package name; notify only if it is not installed.
                val packageName: String = video.videoId
                if (!Utilities.isPackageInstalled(packageName, this)) {
                    NotifyHelper.sendNotification(this, video, type)
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "Error:{" + e.message + "}")
        }
    }

    override fun onNewToken(token: String) {
        AppLogger.d(TAG, "Refreshed token")
        Log.d(TAG, "Refreshed token")
        sendRegistrationToServer(token)
    }

    private fun scheduleJob() {
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java)
            .build()
        WorkManager.getInstance().beginWith(work).enqueue()
    }

    private fun handleNow() {
        AppLogger.d(TAG, "Short lived task is done.")
    }

    private fun sendRegistrationToServer(token: String) {
        // TODO: Implement this method to send token to your app server.
    }

    companion object {
        private const val TAG = "FirebaseMessaging"
    }
}
