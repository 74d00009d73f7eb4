/*
 * Gathers app-wide helpers: field-for-field converters between the stored video and channel
 * entities, and launchers that hand text, store pages or feedback mail to other apps through
 * intents. The converters come in pairs, so a Video can go to Favorite or History and back, and
 * ChannelSub and Channel map to each other, copying exactly the named properties. Each launcher
 * builds an intent, sometimes adds flags, then calls startActivity on the given context; some
 * catch failures and fall back or ignore them.
 */
package com.galvitro.kidsvideos.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.ChannelSub
import com.galvitro.kidsvideos.data.local.db.entity.Favorite
import com.galvitro.kidsvideos.data.local.db.entity.History
import com.galvitro.kidsvideos.data.local.db.entity.Video

object Utilities {

    /**
     * This is the reverse of cloneFavorite, and both copy the same thirteen properties, so a
     * property added to either entity has to be added in both directions.
     */
    fun clone(data: Favorite): Video {
        return Video(
            videoId = data.videoId,
            name = data.name,
            imagePath = data.imagePath,
            description = data.description,
            publishedAt = data.publishedAt,
            viewCount = data.viewCount,
            channelName = data.channelName,
            channelImage = data.channelImage,
            channelDes = data.channelDes,
            channelVideoCount = data.channelVideoCount,
            channelSubscribers = data.channelSubscribers,
            channelType = data.channelType,
            parentId = data.parentId
        )
    }

    /**
     * This pairs with cloneChannel; the seven copied properties must match in both, or a round
     * trip loses data.
     */
    fun clone(data: Channel): ChannelSub {
        return ChannelSub(
            channelId = data.channelId,
            name = data.name,
            imagePath = data.imagePath,
            description = data.description,
            videoCount = data.videoCount,
            subscribers = data.subscribers,
            type = data.type
        )
    }

    fun cloneChannel(data: ChannelSub): Channel {
        return Channel(
            channelId = data.channelId,
            name = data.name,
            imagePath = data.imagePath,
            description = data.description,
            videoCount = data.videoCount,
            subscribers = data.subscribers,
            type = data.type
        )
    }

    fun cloneFavorite(data: Video): Favorite {
        return Favorite(
            videoId = data.videoId,
            name = data.name,
            imagePath = data.imagePath,
            description = data.description,
            publishedAt = data.publishedAt,
            viewCount = data.viewCount,
            channelName = data.channelName,
            channelImage = data.channelImage,
            channelDes = data.channelDes,
            channelVideoCount = data.channelVideoCount,
            channelSubscribers = data.channelSubscribers,
            channelType = data.channelType,
            parentId = data.parentId
        )
    }

    /**
     * Copies the same thirteen properties as the Favorite conversion, so History and Video have to
     * keep sharing them.
     */
    fun clone(data: History): Video {
        return Video(
            videoId = data.videoId,
            name = data.name,
            imagePath = data.imagePath,
            description = data.description,
            publishedAt = data.publishedAt,
            viewCount = data.viewCount,
            channelName = data.channelName,
            channelImage = data.channelImage,
            channelDes = data.channelDes,
            channelVideoCount = data.channelVideoCount,
            channelSubscribers = data.channelSubscribers,
            channelType = data.channelType,
            parentId = data.parentId
        )
    }

    fun cloneHistory(data: Video): History {
        return History(
            videoId = data.videoId,
            name = data.name,
            imagePath = data.imagePath,
            description = data.description,
            publishedAt = data.publishedAt,
            viewCount = data.viewCount,
            channelName = data.channelName,
            channelImage = data.channelImage,
            channelDes = data.channelDes,
            channelVideoCount = data.channelVideoCount,
            channelSubscribers = data.channelSubscribers,
            channelType = data.channelType,
            parentId = data.parentId
        )
    }

    /**
     * If no app accepts ACTION_SEND, the exception from startActivity reaches the caller, because
     * nothing here catches it.
     */
    fun doShareApp(context: Context, text: String) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, text)
        share.type = "text/plain"
        context.startActivity(share)
    }

    fun doShare(context: Context, text: String) {
        // text is taken as a video id and placed in the v query parameter, so the shared message
        // is a watch link rather than the raw id.
        val url = "https://www.youtube.com/watch?v=$text"
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, url)
        share.type = "text/plain"
        context.startActivity(share)
    }

    fun openApp(context: Context) {
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NEW_DOCUMENT exists only from API 21; together the flags open the store in its own task
        // and keep it out of the back stack.
        if (Build.VERSION.SDK_INT >= 21) {
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
        try {
            context.startActivity(goToMarket)
        } catch (e: Exception) {
            // Reached when no app handles the market scheme; this web-page intent has no flags and
            // no catch, so its own failure propagates.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)
                )
            )
        }

    }

    /**
     * Follows the same flow as the one-argument openApp, with the given package id in both the
     * market and web URIs.
     */
    fun openApp(context: Context, appPackage: String) {
        val uri = Uri.parse("market://details?id=$appPackage")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        if (Build.VERSION.SDK_INT >= 21) {
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
        try {
            context.startActivity(goToMarket)
        } catch (e: Exception) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackage")
                )
            )
        }

    }

    fun sendFeedback(context: Context) {
        try {
            val deviceName = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL
            var content = context.resources.getString(R.string.msg_content_email)
            // Fills the resource's placeholders in order: OS release, the fixed version name and
            // code, then device name; a placeholder mismatch makes format throw, and the catch
            // swallows it.
            content = String.format(
                content,
                Build.VERSION.RELEASE,
                "2.0.2",
                43,
                deviceName
            )
            val emailIntent = Intent(Intent.ACTION_SEND)
            // The rfc822 type steers the chooser toward mail apps; any failure in building or
            // launching the intent is ignored.
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.msg_title_email))
            emailIntent.putExtra(Intent.EXTRA_TEXT, content)
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.msg_title_email)))
        } catch (e: Exception) {
        }

    }

    fun isPackageInstalled(packageName: String, context: Context): Boolean {
        try {
            val pm = context.packageManager
            // Flags 0 asks for no extra info; only existence matters, and it is signalled by
            // whether NameNotFoundException is thrown.
            pm.getPackageInfo(packageName, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }
}
