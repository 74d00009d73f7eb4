/*
 * Splash screen that fetches Firebase Remote Config and decides whether the stored channel list
 * must be replaced before MainActivity opens. When a refresh is needed, the fetch callback parses
 * the channel JSON and hands it to the view model. The state observer then reacts in two stages:
 * on STATE_CHANNEL_SUCCESS it builds a shuffled video list from per-channel config strings and
 * inserts it, and on STATE_ALL_SUCCESS it opens the main screen. channelListData is the state
 * shared between the fetch callback and that observer.
 */
package com.galvitro.kidsvideos.ui.screen.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.model.data.parse.ChannelListData
import com.galvitro.kidsvideos.data.model.data.parse.VideoListData
import com.galvitro.kidsvideos.ui.base.BaseActivity
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.utils.GsonUtils

import java.util.Collections

import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity<ViewDataBinding, SplashViewModel>() {
    override val layoutId = R.layout.activity_splash
    override val bindingVariable: Int
        get() = BR.viewModel
    override val viewModel by viewModel<SplashViewModel>()
    private var channelVersion: Long = 0L
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    var channelListData: ChannelListData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of zero makes every launch fetch from the server instead of
        // reusing cached config values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0L)
            .build()
        mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
        loadData()
    }

    private fun loadData() {

        mFirebaseRemoteConfig!!.fetchAndActivate().addOnCompleteListener {
            val updated = it.isSuccessful
            // isUpStore is true only when UPSTORE_VERSION equals 43 exactly; it forces a refresh
            // and selects CHANNEL_FAKE_LIST instead of CHANNEL_HOT_LIST.
            mApp!!.isUpStore = mFirebaseRemoteConfig!!.getLong("UPSTORE_VERSION").toInt() == 43
            channelVersion = mFirebaseRemoteConfig?.getLong("CHANNEL_VERSION")!!
            // The channel list is refreshed only when the remote version is newer or in upstore mode
            if (channelVersion <= viewModel.channelVersion && !mApp!!.isUpStore) {
                // Example: with a stored version of 5 and a remote version of 5, the splash skips
                // straight to the main screen; a remote version of 6 takes the else branch and
                // reloads the channels.
                gotoMainActivity()
            } else {
                val channelData = if (mApp!!.isUpStore) {
                    mFirebaseRemoteConfig?.getString("CHANNEL_FAKE_LIST")!!
                } else {
                    mFirebaseRemoteConfig?.getString("CHANNEL_HOT_LIST")!!
                }
                channelListData =
                    GsonUtils.stringToObject(channelData, ChannelListData::class.java)
                viewModel.deleteAndInsertChannel(channelListData!!.items!!)
                // The remote Long is narrowed to Int for storage, and the fetched version becomes
                // the value compared on the next launch.
                viewModel.updateChannelVersion(channelVersion.toInt())
            }
        }.addOnFailureListener {
            gotoMainActivity()
        }
        // The observer is registered while the fetch is still pending, so it is in place before
        // the view model reports the channel insert.
        viewModel.state.observe(this, Observer {
            if (viewModel.state.value == STATE_CHANNEL_SUCCESS) {
                viewModel.index = 0
                val listVideo = arrayListOf<Video>()
                // channelListData is set only in the refresh branch, so without a refresh no
                // videos are inserted here.
                if (channelListData != null) {
                    channelListData!!.items!!.forEach { channel ->
                        val dataChannel = mFirebaseRemoteConfig!!.getString("Channel_" + channel.channelId)
                        if (TextUtils.isEmpty(dataChannel))
                            return@forEach
                        val videoList =
                            GsonUtils.stringToObject(dataChannel, VideoListData::class.java)
                        // The channel's id, name, image, type, description, video count and
                        // subscriber count are copied onto every video in its list.
                        videoList!!.items!!.forEach {
                            it.parentId = channel.channelId
                            it.channelName = channel.name
                            it.channelImage = channel.imagePath
                            it.channelType = channel.type
                            it.channelDes = channel.description
                            it.channelVideoCount = channel.videoCount
                            it.channelSubscribers = channel.subscribers
                        }

                        listVideo.addAll(videoList.items!!)
                    }
                    // Shuffling mixes the videos from all channels into one random order before
                    // they are inserted.
                    Collections.shuffle(listVideo)
                    // The channel count is passed along with the combined video list.
                    viewModel.insertVideoByChannel(listVideo, channelListData!!.items!!.size)

                }

            } else if (viewModel.state.value == STATE_ALL_SUCCESS) {
                gotoMainActivity()
            }
        })
    }

    fun gotoMainActivity() {
        // A failed fetch reaches here from both listeners; the main screen opens once.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        viewModel.state.removeObservers(this)
        super.onDestroy()
    }

    /**
     * State codes that the observer in loadData compares against viewModel.state.
     */
    companion object {
        const val STATE_NONE = 0
        const val STATE_CHANNEL_SUCCESS = 1
        const val STATE_VIDEO_CHANNEL_SUCCESS = 2
        const val STATE_ALL_SUCCESS = 3
    }
}
