/*
 * Sets up app-wide services when the process starts, then fetches remote config to fill the ad
 * unit ids, update flags, developer name and gift list that other code reads from this object's
 * public fields. onCreate starts Koin, creates the preferences wrapper and app-open manager, and
 * initializes Firebase, logging, crash reporting, Stetho, the font override and push, before
 * starting the asynchronous config fetch. The fetch's completion listener sets the fields,
 * initializes the ad helpers and filters gifts. It then sets isConfigReady and posts a sticky
 * InitDataEvent. Until then the fields hold their defaults, so readers should wait for that event
 * or check the flag.
 */
package com.galvitro.kidsvideos

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.multidex.MultiDex

import com.crashlytics.android.Crashlytics
import com.facebook.stetho.Stetho
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.galvitro.kidsvideos.data.local.prefs.SharedPreferenceApi
import com.galvitro.kidsvideos.data.model.GiftModel
import com.galvitro.kidsvideos.data.model.data.parse.GiftListData
import com.galvitro.kidsvideos.di.apiModule
import com.galvitro.kidsvideos.di.appModule
import com.galvitro.kidsvideos.di.repositoryModule
import com.galvitro.kidsvideos.di.viewModelModule
import com.galvitro.kidsvideos.helper.AdsHelper
import com.galvitro.kidsvideos.helper.AppOpenManager
import com.galvitro.kidsvideos.helper.InterstitialHelper
import com.galvitro.kidsvideos.helper.youtube.DownloaderImpl
import com.galvitro.kidsvideos.interfaces.eventBus.InitDataEvent
import com.galvitro.kidsvideos.utils.AppLogger
import com.galvitro.kidsvideos.utils.Constants
import com.galvitro.kidsvideos.utils.DateTimeUtils
import com.galvitro.kidsvideos.utils.FontUtils
import com.galvitro.kidsvideos.utils.GsonUtils
import com.galvitro.kidsvideos.utils.Utilities

import io.fabric.sdk.android.Fabric

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.startKoin
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.localization.Localization

class ApplicationController : Application() {
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    var isUpStore = false
    var isUpdateApp = false
    var isEnableAds = false
    var isForceUpdate = false
    var updateText: String? = null
    private var adAppId: String? = null
    var adAdHome: String? = null
    var adNative: String? = null
    var adAdFullScreen: String? = null
    var adAdVideoDetail: String? = null
    /**
     * Used whenever the remote ad_next_display value is 0, so it is never 0 after config loads.
     */
    var adNextDisplay = Constants.NEXT_ADS
    var adCountDisplay = 0
    var giftList: GiftListData? = null
    /**
     * Becomes true only at the end of the fetch listener, even if the gift block below threw.
     */
    var isConfigReady = false
    private var devName: String? = "Kids Channel"
    /**
     * Assigned in onCreate before loadConfig runs, so the fetch listener can read it.
     */
    lateinit var sharedPreferences: SharedPreferenceApi

    private var adOpenManager: AppOpenManager? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate and the SDK setup there.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // modules is declared near the bottom, but property initializers run during construction,
        // so the list is ready here.
        startKoin(this, modules)

        sharedPreferences = SharedPreferenceApi(applicationContext)
        adOpenManager = AppOpenManager(this)
        FirebaseApp.initializeApp(this)
        AppLogger.init()
        Fabric.with(this, Crashlytics())
        Stetho.initializeWithDefaults(this)
        FontUtils.overrideFont(applicationContext, "SERIF", "fonts/BalooBhaijaan-Regular.ttf")
        getTokenPush()
        // Returns at once, and the fields are filled later in the completion listener.
        loadConfig()
        NewPipe.init(DownloaderImpl.init(null), Localization("GB", "en"))
    }

    // config
    fun getDevName(): String? {
        return devName
    }

    fun setDevName(devName: String?) {
        this.devName = devName
    }

    private fun loadConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // An interval of 0 makes every launch fetch fresh values instead of reusing cached ones.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0).build()

        mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
        // The listener runs on both success and failure. Keys without a value read as an empty
        // string or 0, which is why each string falls back to a string resource.
        mFirebaseRemoteConfig!!.fetchAndActivate().addOnCompleteListener {
            adAppId = if (mFirebaseRemoteConfig?.getString("ad_app_id")!!.isEmpty()) {
                getString(R.string.ad_app_id)
            } else {
                mFirebaseRemoteConfig?.getString("ad_app_id")
            }

            // The SDK is initialized with the resolved app id before the interstitial and banner
            // helpers below receive it.
            MobileAds.initialize(this, adAppId)

            adAdHome = if (mFirebaseRemoteConfig?.getString("ad_home")!!.isEmpty()) {
                getString(R.string.ad_home)
            } else {
                mFirebaseRemoteConfig?.getString("ad_home")
            }

            adNative = if (mFirebaseRemoteConfig?.getString("ad_native")!!.isEmpty()) {
                getString(R.string.ad_native)
            } else {
                mFirebaseRemoteConfig?.getString("ad_native")
            }

            adAdVideoDetail =
                if (mFirebaseRemoteConfig?.getString("ad_video_detail")!!.isEmpty()) {
                    getString(R.string.ad_video_detail)
                } else {
                    mFirebaseRemoteConfig?.getString(
                        "ad_video_detail"
                    )
                }
            // Has no fallback, so a missing key leaves 0.
            adCountDisplay =
                mFirebaseRemoteConfig?.getLong("ad_count_display")!!.toInt()
            adNextDisplay = mFirebaseRemoteConfig?.getLong("ad_next_display")!!.toInt()
            if (adNextDisplay == 0) {
                adNextDisplay = Constants.NEXT_ADS
            }
            adAdFullScreen =
                if (mFirebaseRemoteConfig?.getString("ad_fullscreen")!!.isEmpty()) {
                    getString(
                        R.string.ad_fullscreen
                    )
                } else {
                    mFirebaseRemoteConfig?.getString(
                        "ad_fullscreen"
                    )
                }
            InterstitialHelper.getInstance().init(this, adAppId, adAdFullScreen)
            AdsHelper.getInstance().init(
                this,
                adAppId,
                adAdHome,
                AdSize.MEDIUM_RECTANGLE
            )

            // UPSTORE_VERSION must equal 43 exactly. For APP_VERSION, 44 sets isUpdateApp but 43
            // does not.
            isUpStore =
                mFirebaseRemoteConfig?.getLong("UPSTORE_VERSION")!!.toInt() == 43
            isUpdateApp =
                mFirebaseRemoteConfig?.getLong("APP_VERSION")!!.toInt() > 43
            // Only the value 1 forces an update, and any other number leaves this false.
            isForceUpdate = mFirebaseRemoteConfig?.getLong("FORCE_UPDATE")!!.toInt() == 1
            updateText =
                if (mFirebaseRemoteConfig?.getString("UPDATE_TEXT")!!.isEmpty()) {
                    getString(R.string.force_update)
                } else {
                    mFirebaseRemoteConfig?.getString(
                        "UPDATE_TEXT"
                    )
                }

            devName =
                if (mFirebaseRemoteConfig?.getString("Dev_Name")!!.isEmpty()) {
                    "Kids Channel"
                } else {
                    mFirebaseRemoteConfig?.getString(
                        "Dev_Name"
                    )
                }

            // Any exception here skips the rest of the block, leaving isEnableAds false and the
            // gift list unfiltered.
            try {
                val giftListString = mFirebaseRemoteConfig!!.getString("GIFT_LIST")
                giftList = GsonUtils.stringToObject(giftListString, GiftListData::class.java)
                // check sử dụng
                val activeGift =
                    sharedPreferences["ACTIVE_GIFT", GiftModel::class.java]
                val activeGiftTime =
                    sharedPreferences["ACTIVE_GIFT_TIME", 0L]
                if (activeGift != null) {
                    // Gift duration is in days and becomes milliseconds, so time 7 gives
                    // 604800000. The stored gift is cleared if an activation time exists and any
                    // of three checks holds: checkDay on the activation time, an activation time
                    // later than now, or checkDay on expire.
                    if (activeGiftTime > 0 && (DateTimeUtils.checkDay(
                            activeGiftTime,
                            (activeGift.time * 86400000L)
                        ) || activeGiftTime > System.currentTimeMillis() || DateTimeUtils.checkDay(
                            activeGift.expire,
                            (activeGift.time * 86400000L)
                        ))
                    ) {
                        // Clearing drops the ad-removal reward and resets both gift keys, so the
                        // next launch finds no active gift.
                        sharedPreferences.put("REMOVE_ADS", false)
                        sharedPreferences.put(
                            "ACTIVE_GIFT",
                            ""
                        )
                        sharedPreferences.put("ACTIVE_GIFT_TIME", 0L)
                    }
                }
                val isRemoveAds = sharedPreferences["REMOVE_ADS", false]
                // Ads stay off while REMOVE_ADS is set. Otherwise ENABLE_ADS must equal 1.
                isEnableAds =
                    if (!isRemoveAds) mFirebaseRemoteConfig!!.getLong("ENABLE_ADS").toInt() == 1 else false
                updateGiftList()
            } catch (ignored: Exception) {
                // do nothing
            }

            isConfigReady = true
            // Posted sticky so subscribers that register after this point still receive it.
            EventBus.getDefault().postSticky(InitDataEvent(true))
        }
    }

    /**
     * Filters giftList.items in place using isEnableAds, so it must run after that flag is
     * computed. Type 0 entries stay only when ads are enabled and the package named by their
     * deeplink is not installed, and they must carry a deeplink. Type 1 entries stay only when ads
     * are enabled. Entries of any other type are always kept. With ads off, a list of types 0, 1
     * and 2 keeps only the type 2 entry.
     */
    fun updateGiftList() {
        if (giftList == null) return
        val giftList = ArrayList<GiftModel>()
        for (giftObject in this.giftList?.items!!) {
            if (giftObject.type == 0) {
                if (Utilities.isPackageInstalled(giftObject.deeplink!!, this)) continue else
                    if (!isEnableAds) continue
            } else if (giftObject.type == 1) {
                if (!isEnableAds) continue
            }
            giftList.add(giftObject)
        }
        // The same list instance is cleared and refilled, so anything holding a reference to items
        // sees the filtered content.
        this.giftList?.items?.clear()
        this.giftList?.items?.addAll(giftList)
    }

    private fun getTokenPush() {
        // The token is only logged, and a failed request is logged and ignored.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    AppLogger.e(
                        TAG, "Token get failed:{${task.exception}}"
                    )
                    return@addOnCompleteListener
                }

                // Get new Instance ID token
                val token = task.result?.token
                AppLogger.d(TAG, "Token Push:{$token}")
                Log.d(TAG, "Token Push:{$token}")
            }
        // Subscribes this install to the topic, and the empty listener ignores the result.
        FirebaseMessaging.getInstance().subscribeToTopic("kidsvideos")
            .addOnCompleteListener { }
    }

    /**
     * Passed to startKoin in onCreate.
     */
    private val modules = listOf(appModule, apiModule, repositoryModule, viewModelModule)

    companion object {
        const val TAG = "ApplicationController"
    }
}
