/*
 * Hosts the app's main screen: a fragment container for browsing plus a draggable video player
 * that can be maximized, minimized, made full screen or popped out to a floating service. Start-up
 * dialogs (gift, no-ads offer, update) run once per activity instance from initData, either at
 * creation when the config is ready or later from a sticky InitDataEvent. playVideo is the single
 * entry for playback: notification intents, menu actions, auto-play on completion and outside
 * callers all go through it. Shared state such as currentVideo, currentPos, isAppBackground and
 * countVideoClick links the player callbacks, ad pacing and pop-out. initPlayer must run before
 * any playback so the video view's listeners are set.
 */
package com.galvitro.kidsvideos.ui.screen

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ViewDataBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.devbrackets.android.exomedia.listener.OnCompletionListener
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.devbrackets.android.exomedia.listener.VideoControlsKidsVideoListener
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.model.GiftModel
import com.galvitro.kidsvideos.ga.EventModel
import com.galvitro.kidsvideos.ga.GaHelper
import com.galvitro.kidsvideos.helper.InterstitialHelper
import com.galvitro.kidsvideos.helper.youtube.ExtractorHelper
import com.galvitro.kidsvideos.inapp.InAppBillingManager
import com.galvitro.kidsvideos.interfaces.eventBus.InitDataEvent
import com.galvitro.kidsvideos.interfaces.eventBus.RemoveAdsEvent
import com.galvitro.kidsvideos.service.VideoService
import com.galvitro.kidsvideos.ui.base.BaseActivity
import com.galvitro.kidsvideos.ui.dialog.DialogConfirm
import com.galvitro.kidsvideos.ui.dialog.DialogGift
import com.galvitro.kidsvideos.ui.screen.main.MainFragment
import com.galvitro.kidsvideos.ui.screen.videoDetail.videoInfo.VideoInfoFragment
import com.galvitro.kidsvideos.ui.widget.draggable.YouTubeDraggingView
import com.galvitro.kidsvideos.ui.widget.draggable.YouTubeDraggingView.IconType
import com.galvitro.kidsvideos.utils.AppLogger
import com.galvitro.kidsvideos.utils.Constants
import com.galvitro.kidsvideos.utils.DateTimeUtils
import com.galvitro.kidsvideos.utils.ToastUtils
import com.galvitro.kidsvideos.utils.Utilities

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModelByClass
import org.schabi.newpipe.extractor.stream.StreamInfo

class MainActivity : BaseActivity<ViewDataBinding, MainActivityViewModel>(), YouTubeDraggingView.Callback,
    OnPreparedListener,
    OnCompletionListener, VideoControlsKidsVideoListener {
    /**
     * A copy of the video being played; for YouTube ids its videoId is later replaced by the
     * resolved stream URL.
     */
    private var currentVideo: Video? = null
    private var isFullScreen = false
    /**
     * Guards initData so the start-up dialogs are considered only once, even if both onCreate and
     * the sticky event call it.
     */
    private var isInitDone = false
    override val viewModel: MainActivityViewModel
            by viewModelByClass(clazz = MainActivityViewModel::class)
    override val bindingVariable: Int = BR.viewModel
    override val layoutId: Int = R.layout.activity_main
    private var currentPos: Long = 0
    /**
     * Set in onPause and cleared in onResume; onPrepared reads it so a stream that finishes
     * preparing while hidden does not keep playing.
     */
    private var isAppBackground = false
    /**
     * Holds the pending stream lookup so onDestroy can dispose it; each YouTube playVideo assigns
     * a new one.
     */
    private var currentWorker: Disposable = CompositeDisposable()
    /**
     * Counts plays that passed the ads check; shared by both ad paces in playVideo.
     */
    private var countVideoClick = 0
    private var videoInfoFragment: VideoInfoFragment? = VideoInfoFragment.newInstance()
    /**
     * Read by onCompletion, whose auto-play picks element 0.
     */
    var relateVideoList: ArrayList<Video> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initPlayer runs first so the info fragment and the player listeners exist before
        // anything can start playback.
        initPlayer()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, MainFragment.newInstance(), "MainFragment")
            .commit()
        // If the config is not ready yet, initData is left to onMessageEvent.
        if (mApp!!.isConfigReady)
            initData()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Sticky, so an event posted before onStart registers this activity is still delivered on
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InitDataEvent) {
        if (event.isReady)
            initData()
        // Removed even when isReady is false, so the same event is not delivered again on the next
        // onStart.
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun initData() {
        if (isInitDone)
            return
        // The literal 2 is passed as it stands.
        if (mApp!!.isUpStore) goNextFragment(2, null)
        val lastTimeShowDialogNoAds =
            mApp!!.sharedPreferences.get(
                "KEY_LAST_TIME",
                0L
            )
        val lastTimeShowDialogGift =
            mApp!!.sharedPreferences.get("ACTIVE_GIFT_TIME_SHOW", 0L)
        // Gift dialog wins over the other popups. The period argument is 1 * 24 * 60 * 60 * 1000 =
        // 86,400,000 ms, one day, compared against the last time this dialog was shown.
        if (mApp!!.giftList != null && mApp?.giftList?.items?.size!! > 0 && !mApp!!.isUpStore
            && DateTimeUtils.checkDay(lastTimeShowDialogGift, 1 * 24 * 60 * 60 * 1000)
        ) {

            val dialogGift = object : DialogGift(this) {
                override fun setActionYes() {
                    goNextFragment(Constants.FRAGMENT_GIFT, null)
                    GaHelper.logEvent(
                        context, "GIFT_CLICK",
                        EventModel(
                            "GIFT_LICK",
                            "GIFT_LICK_FROM_HOME",
                            "gift"
                        )
                    )
                }

                override fun setActionNo() {
                    dismiss()
                }
            }
            if (!dialogGift.isShowing)
                dialogGift.show()
            // The time is saved right after showing, so the next day check starts from this
            // showing whatever the user picks.
            mApp!!.sharedPreferences.put("ACTIVE_GIFT_TIME_SHOW", System.currentTimeMillis())
            isInitDone = true
            return
        }
        // Only reached when the gift dialog was not shown. The period here is 3 days = 259,200,000
        // ms, and the offer needs ads enabled.
        if (DateTimeUtils.checkDay(lastTimeShowDialogNoAds, 3 * 24 * 60 * 60 * 1000) && mApp!!.isEnableAds && !mApp!!.isUpStore) {
            showPopupNoAds()
            mApp!!.sharedPreferences.put("KEY_LAST_TIME", System.currentTimeMillis())
            isInitDone = true
            return
        }
        // The update popup is only reached when neither earlier dialog returned, so at most one of
        // gift and no-ads shows per run, and the update popup never shows together with either of
        // them.
        if (mApp!!.isForceUpdate && mApp!!.isUpdateApp) {
            showPopupUpdateApp()
        }
        isInitDone = true
    }

    override fun onResume() {
        super.onResume()
        isAppBackground = false
        // Reads the activity's current intent; processClickNotify clears its flag after handling,
        // so resuming again does not replay the notification.
        processClickNotify(intent!!)
        checkGift()
    }

    override fun onPause() {
        super.onPause()
        isAppBackground = true
        // Pausing here and the isAppBackground flag together keep playback stopped while the
        // activity is not in front.
        if (videoView.isPlaying) videoView.pause()
    }

    /**
     * Grants the gift reward once: a stored ACTIVE_GIFT with ACTIVE_GIFT_TIME still 0 means not
     * yet rewarded, and the reward applies only once the gift's deeplink package is found
     * installed. Any exception ends the check with no effect beyond what already ran.
     */
    private fun checkGift() {
        try {
            val activeGift: GiftModel? =
                mApp?.sharedPreferences?.get("ACTIVE_GIFT", GiftModel::class.java)
            val activeGiftTime: Long? = mApp?.sharedPreferences?.get("ACTIVE_GIFT_TIME", 0L)
            if (activeGift != null && activeGiftTime == 0L) {
                if (Utilities.isPackageInstalled(activeGift.deeplink!!, this)) {
                    mApp?.isEnableAds = false
                    mApp?.sharedPreferences?.put("REMOVE_ADS", true)
                    // Sticky, so subscribers that register later still see that ads were removed.
                    EventBus.getDefault().postSticky(RemoveAdsEvent(true))
                    // Writing a non-zero time here is what stops the reward from being granted
                    // again on later resumes.
                    mApp?.sharedPreferences?.put("ACTIVE_GIFT_TIME", System.currentTimeMillis())
                    mApp?.updateGiftList()
                    ToastUtils.makeText(this, getString(R.string.gift_success))
                    GaHelper.logEvent(
                        this, "GIFT_INSTALL_SUCCESS",
                        EventModel(
                            "GIFT_INSTALL_SUCCESS",
                            "GIFT_INSTALL_SUCCESS",
                            "gift"
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        processClickNotify(intent!!)
    }

    /**
     * Handles a notification tap carried in the intent. KEY_TYPE chooses the action:
     * TYPE_PUSH_INSTALL opens the app named by the carried Video's videoId, any other type plays
     * the carried Video from KEY_POS. Errors are logged, not thrown.
     */
    private fun processClickNotify(intent: Intent) {
        try {
            if (intent.getBooleanExtra("KEY_PROCESS_NOTIFY", false)) {
                val type = intent.getIntExtra("KEY_TYPE", 0)
                val data: Any? = intent.getParcelableExtra("KEY_MODEL_SCHEMA")
                if (type == Constants.TYPE_PUSH_INSTALL) {
                    var schema = (data as Video?)!!.videoId
                    Utilities.openApp(this, schema)
                    // Clearing the flag on the intent keeps a later onResume from handling the
                    // same tap again.
                    intent.putExtra("KEY_PROCESS_NOTIFY", false)
                } else {
                    val curPos = intent.getLongExtra("KEY_POS", 0)
                    // For other types the flag is cleared only when a Video was really carried, so
                    // an intent without one keeps its flag.
                    if (data != null && data is Video) {
                        this.playVideo(data, curPos)
                        intent.putExtra("KEY_PROCESS_NOTIFY", false)
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.e("BaseActivity", e)
        }

    }

    private fun showPopupNoAds() {
        val dialogNoAds = object : DialogConfirm(this) {
            override fun setText(): String {
                return context.getString(R.string.invite_no_ads)
            }

            override fun setActionYes() {
                this@MainActivity.onNoAdsClick()
            }

            override fun setActionNo() {
                dismiss()
            }
        }
        dialogNoAds.setTitle(getString(R.string.invite_no_ads_title))
        dialogNoAds.setNameButtonYes(getString(R.string.no_ads))
        dialogNoAds.setNameButtonNo(getString(R.string.cancel))
        if (!dialogNoAds.isShowing)
            dialogNoAds.show()
        // Marked false whenever the no-ads offer is shown, whichever button is chosen later.
        mApp!!.sharedPreferences.put("IS_FIRST_INSTALL", false)
    }

    private fun showPopupUpdateApp() {
        val playStore =
            object : DialogConfirm(this@MainActivity) {
                override fun setText(): String {
                    return mApp!!.updateText!!
                }

                override fun setActionYes() {
                    Utilities.openApp(applicationContext)
                }

                override fun setActionNo() {
                    dismiss()
                }
            }
        playStore.setNameButtonYes(getString(R.string.update))
        playStore.setNameButtonNo(getString(R.string.cancel))


        if (!playStore.isShowing)
            playStore.show()
    }

    /**
     * Back handling in priority order: leave full screen first, then shrink a maximized player,
     * and only then go to the previous fragment.
     */
    override fun onBackPressed() {
        if (videoView != null && isFullScreen) {
            onBackClick(isFullScreen)
            videoView.videoControls?.updateButtonFullScreen(false)
        } else if (draggingView != null && draggingView.isMax) {
            draggingView.goMin()
        } else {
            goPrevFragment()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is always routed through onBackPressed and reported as handled.
        if (keyCode === KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Builds the per-video menu. Favorite shows either remove or save, never both, depending on
     * isRemoveFavorite; remove-history is added only when asked. All items share group 1 and are
     * ordered by the third argument (remove 1, save 2, share 3).
     */
    fun showPopupMore(
        view: View, model: Video, isRemoveHistory: Boolean = false,
        isRemoveFavorite: Boolean = false
    ) {
        val popup = PopupMenu(this, view)
        if (isRemoveHistory)
            popup.menu.add(1, R.id.removeHistory, 1, getString(R.string.remove))
        if (isRemoveFavorite)
            popup.menu.add(1, R.id.removeFavorite, 1, getString(R.string.remove_favorite))
        else
            popup.menu.add(1, R.id.saveFavorite, 2, getString(R.string.save_to_favorite))
        popup.menu.add(1, R.id.share, 3, getString(R.string.share))
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.removeFavorite -> viewModel.removeFavorite(model)
                    R.id.removeHistory -> this@MainActivity.viewModel.removeHistory(model)
                    R.id.saveFavorite -> this@MainActivity.viewModel.addFavorite(model)
                    R.id.share -> {
                        Utilities.doShare(this@MainActivity, model.videoId!!)
                    }
                }
                // Returns true for every item, including ids not matched above.
                return true
            }
        })
        popup.show()
    }

    /**
     * Puts the video info fragment into layoutInfo and wires this activity as the dragging view's
     * callback and as the video view's prepared, completion and controls listener.
     */
    private fun initPlayer() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.layoutInfo,
                videoInfoFragment!!, videoInfoFragment!!.TAG
            )
            .commit()
        draggingView.setCallback(this)
        videoView.setOnPreparedListener(this)
        videoView.setOnCompletionListener(this)
        videoView.setControlsListener(this)
    }

    /**
     * Set when the activity object is created and not reset by the code here, so the onPrepared
     * log measures from activity creation.
     */
    var timeStart = System.currentTimeMillis()

    override fun onPrepared() {
        // Playback starts as soon as preparation ends, then is paused again if the activity went
        // to the background meanwhile.
        videoView.start()
        Log.i("BaseActivity", "Time onPrepared:" + (System.currentTimeMillis() - timeStart))
        if (isAppBackground) videoView.pause()
    }

    override fun videoSize(width: Int, height: Int) {
    }

    /**
     * Auto-play defaults to on when KEY_AUTO_PLAY was never saved in the preferences named after
     * the package, and needs at least one related video.
     */
    override fun onCompletion() {
        if (getSharedPreferences(
                packageName, Context.MODE_PRIVATE
            ).getBoolean("KEY_AUTO_PLAY", true) && relateVideoList.size > 0
        ) {
            val video = this.relateVideoList[0]
            playVideo(video)
        }
    }

    /**
     * Starts a video inside the activity. Any floating-player service is stopped first, and the
     * model is copied so later changes to videoId do not touch the caller's object. A videoId
     * containing "http" or "https" is played directly; anything else is treated as a YouTube id
     * and resolved to a stream URL off the main thread. pos is the start position passed to
     * seekTo, and isFromPlayer selects the ad pace.
     */
    fun playVideo(model: Video, pos: Long = 0L, isFromPlayer: Boolean = false) {
        VideoService.stop(this)
        this.currentVideo = model.copy()
        this.currentPos = pos
        if (videoView != null) {
            videoView.reset()
            videoView.videoControls?.setTitle(currentVideo?.name ?: "")
            videoView.videoControls?.showLoading(true)
            // The "http" check alone would also match "https"; either way a URL goes straight to
            // the player.
            if (model.videoId!!.contains("https") || model.videoId!!.contains("http"))
                run {
                    videoView.setVideoURI(Uri.parse(currentVideo?.videoId))
                    videoView.seekTo(currentPos)
                }
            else
                run {
                    val url = "https://www.youtube.com/watch?v=${model.videoId!!}"
                    val video = currentVideo
                    // The lookup runs on the io scheduler and delivers on the main thread so the
                    // view can be updated. Earlier lookups are not disposed here; the identity
                    // check against currentVideo drops their results.
                    currentWorker = ExtractorHelper.getStreamInfo(
                        0,
                        url, false
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result: StreamInfo ->
                            // A later playVideo replaced this video; its result is dropped.
                            if (video !== currentVideo) return@subscribe
                            if (result.videoStreams.size > 0) {
                                // This overwrites videoId on currentVideo, a copy of model, so it
                                // then holds the stream URL instead of the id.
                                currentVideo?.videoId = (result.videoStreams.get(0).url)
                                videoView.setVideoURI(Uri.parse(currentVideo?.videoId))
                                videoView.seekTo(currentPos)
                            } else {
                                ToastUtils.makeText(this, getString(R.string.failed_load))
                            }
                        }, { e: Throwable? ->
                            if (video === currentVideo) ToastUtils.makeText(this, getString(R.string.failed_load))
                        })
                }
            // The info panel and mini bar are filled right away from model, not waiting for the
            // stream lookup.
            videoInfoFragment!!.loadData(model)
            tvTitleMini.text = model.name
            tvContentMini.text = model.channelName
            // The player is shown after 200 ms unless it is already visible and not minimized, so
            // an open player is not shown again.
            if (!(draggingView.visibility == View.VISIBLE && !draggingView.isMin)) {
                Handler().postDelayed({
                    draggingView.show()
                }, 200)
            }
            viewModel.addHistory(model)
            // At this point currentVideo.videoId still holds the id or URL passed in, because the
            // stream lookup completes later.
            GaHelper.logEvent(
                baseContext, "VIDEO_CLICK",
                EventModel(
                    currentVideo!!.videoId!!,
                    currentVideo!!.name!!,
                    "video"
                )
            )
            // Ad pacing: the counter is checked before it grows, so with adCountDisplay of 3 the
            // ad shows on the 1st, 4th, 7th counted play. Plays from the player itself use a fixed
            // pace of 10 (1st, 11th, 21st). Both paces share one counter.
            if (!isFromPlayer) {
                if (mApp!!.isEnableAds && !mApp!!.isUpStore) {
                    if (countVideoClick % mApp!!.adCountDisplay == 0) {
                        showAdsFullscreen()
                    }
                    countVideoClick++
                }
            } else {
                if (mApp!!.isEnableAds && !mApp!!.isUpStore) {
                    if (countVideoClick % 10 == 0) {
                        showAdsFullscreen()
                    }
                    countVideoClick++
                }
            }
        }
    }

    /**
     * Video playback is resumed when the interstitial closes.
     */
    private fun showAdsFullscreen() {
        InterstitialHelper.getInstance()
            .showInterstitialAd(object : InterstitialHelper.AdCloseListener {
                override fun onAdClosed() {
                    videoView.start()
                }
            })
    }

    /**
     * Hides the whole player view and pauses it; the player is not reset, so the current video
     * stays loaded.
     */
    fun stopVideo() {
        draggingView.visibility = View.GONE
        videoView.pause()
    }

    fun gotoMiniVideo() {
        draggingView.goMin()
    }

    // Continues the current video in the floating player, or asks for the overlay permission
    fun popOutClick() {
        if (canMini()) {
            // The floating service gets the current video copy and the view's current position, so
            // it can continue from the same point before the in-app player stops.
            VideoService.start(
                application, currentVideo,
                "", videoView.currentPosition
            )
            stopVideo()
        } else {
            // Below Android M canMini is false and no dialog is shown, so nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                MaterialDialog(this).show {
                    title(text = getString(R.string.permission_allow_floating_view))
                    message(
                        text = getString(
                            R.string.permission_allow_floating_view_content,
                            getString(R.string.app_name)
                        )
                    )
                    positiveButton(R.string.ok) {
                        val intent =
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:$packageName")
                            )
                        // Request code 110; its result is not handled by the code here.
                        startActivityForResult(intent, 110)
                    }
                    negativeButton(R.string.cancel) { dismiss() }
                }
            }
        }
    }

    /**
     * The floating player needs the draw-over-apps permission, which only exists from Android M
     * on; older versions always return false.
     */
    private fun canMini(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(baseContext)
        } else {
            false
        }
    }

    override fun onScrollLayout(isScroll: Boolean) {
        videoInfoFragment?.stopScrollRecyclerView()
    }

    override fun onVideoViewHide() {
        videoView.pause()
    }

    override fun onIconClick(iconType: IconType) {
        if (iconType === IconType.CLOSE) {
            videoView.pause()
        } else if (iconType === IconType.PAUSE) {
            videoView.pause()
        } else if (iconType === IconType.PLAY) {
            videoView.start()
        }
    }

    /**
     * Status 0 and 2 hide the video controls and 1 shows them; other values do nothing.
     */
    override fun status(status: Int) {
        when (status) {
            0 -> videoView.videoControls?.hide()
            1 -> videoView.videoControls?.show()
            2 -> videoView.videoControls?.hide()
        }
    }

    override fun onFullScreenClick(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
        if (isFullScreen) {
            enterFullScreen()
        } else {
            exitFullScreen()
        }
    }

    /**
     * From full screen, back returns to portrait; otherwise it minimizes the player.
     */
    override fun onBackClick(isFullScreen: Boolean) {
        if (isFullScreen) {
            this.isFullScreen = false
            exitFullScreen()
        } else {
            draggingView.goMin()
        }
    }

    private fun enterFullScreen() {
        draggingView.goFullScreen()
        // Sensor landscape allows either landscape direction while in full screen.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        hideSystemUi()
    }

    private fun exitFullScreen() {
        draggingView.goPortraitMax()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        showSystemUi()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // When the window gains focus in full screen, hide the system UI.
        if (hasFocus && isFullScreen) {
            hideSystemUi()
        }
    }

    /**
     * System UI follows the orientation even when isFullScreen was not set through the controls.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUi()
        } else if (newConfig != null && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            showSystemUi()
        }
    }

    /**
     * The video view is suspended before the pending stream lookup is disposed; any error from
     * disposing is ignored so super.onDestroy still runs.
     */
    override fun onDestroy() {
        videoView.suspend()
        try {
            currentWorker.dispose()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Starts a purchase of the "get_no_ads" product of type "inapp".
     */
    fun onNoAdsClick() {
        InAppBillingManager(this).launchBillingFlow("get_no_ads", "inapp")
    }
}
