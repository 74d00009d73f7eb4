/*
 * Shows a floating mini video player in a system overlay window for one Video passed in the start
 * intent, resuming from a given position. The static start and stop methods launch and end the
 * service; onStartCommand reads the extras, sizes and places the window, builds the layout and
 * player through provideContainer and initPlayer, then registers screen and call-state listeners.
 * Player callbacks record playerState and isPlaying and switch the overlay controls, and the
 * click, screen and phone handlers read those fields. The static self holds the live instance from
 * onStartCommand until clearView. The public methods let other code toggle, move or redraw the
 * window through the shared params.
 */
package com.galvitro.kidsvideos.service;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPlaybackStateListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.galvitro.kidsvideos.ApplicationController;
import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.Video;
import com.galvitro.kidsvideos.ui.screen.MainActivity;
import com.galvitro.kidsvideos.ui.widget.CustomRelativeLayout;
import com.galvitro.kidsvideos.utils.ViewUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Implements the three exomedia listeners so the VideoView's prepare, error and state callbacks
 * all come back to this instance.
 */
public class VideoService extends Service implements OnPreparedListener, OnErrorListener, OnPlaybackStateListener {

    private static final String KEY_DATA = "KEY_DATA";
    private static final String KEY_POS = "KEY_POS";
    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Fraction of the screen width given to the overlay window in onStartCommand.
     */
    private static final float SCALE_ZOOM_DEFAULT = 0.5F;
    private static final float OVERSHOOT_INTERPOLATOR_DEFAULT = 1.0F;
    /**
     * Property names for the two PropertyValuesHolders in animate, read back by the same keys in
     * its update listener.
     */
    private static final String X = "X";
    private static final String Y = "Y";
    /**
     * Set once in the static block: API 26 and later need TYPE_APPLICATION_OVERLAY for overlay
     * windows, and older releases use TYPE_SYSTEM_ALERT.
     */
    private static int LAYOUT_FLAG;
    private static final float SCALE_MINI_DEFAULT = 0.5F;
    /**
     * Set in onStartCommand and reset to null by clearView, so it is non-null only while a window
     * has been added.
     */
    private static VideoService self;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
    }
    private ApplicationController mApp;

    private View fullView;
    private View removeView;
    private View retryView;
    private View rootControllerView;
    private CustomRelativeLayout container;
    private VideoView videoView;
    private ImageView btnPlay;
    private View darkView;
    private ProgressBar loadingView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private Video currentVideo = null;
    private Disposable currentWorker;
    /**
     * Start position in milliseconds, passed to seekTo whenever a new source is set.
     */
    private Long pos = 0L;
    /**
     * MINI hides the controller row and ZOOM shows it; scaleView keeps the views in step with this
     * value.
     */
    private State currentState = State.MINI;
    private String type = "";
    private boolean attached = false;
    private boolean isOpenDetail = false;
    /**
     * Mirrors playWhenReady from the last onStateChanged, so it is true while buffering too; the
     * play button, call listener and screen receiver read it.
     */
    private boolean isPlaying = false;
    /**
     * Records whether playback was wanted when the screen went off, so ACTION_SCREEN_ON resumes
     * only in that case.
     */
    private boolean playingAtScreenOff = false;
    private int playerState = Player.STATE_IDLE;

    private int statusBarHeight = 0;
    private double ratio = 0.0;

    /**
     * Static entry point; a null context does nothing, and data, type and pos travel as intent
     * extras read back in onStartCommand.
     */
    public static void start(final Context context, final Video data, final String type, final Long pos) {
        if (context == null) {
            return;
        }
        // Any running instance is asked to stop first, and its window is cleared at once so that
        // self no longer holds it. A new one is started only when ActivityManager does not list
        // this class and no instance is held in self.
        VideoService.stop(context);
        if (self != null) {
            self.clearView();
        }

        final boolean isMyServiceRunning = isMyServiceRunning(context, VideoService.class);
        if ((!isMyServiceRunning) && (VideoService.self() == null)) {
            final Intent intent = new Intent(context, VideoService.class);
            intent.putExtra(VideoService.KEY_DATA, data);
            intent.putExtra(VideoService.KEY_TYPE, type);
            intent.putExtra(VideoService.KEY_POS, pos);

            context.startService(intent);
        }
    }

    /**
     * Asks the system to stop the service; when it does, onDestroy releases the player and removes
     * the window.
     */
    public static void stop(final Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, VideoService.class);
        context.stopService(intent);
    }

    /**
     * Walks getRunningServices and compares each component's class name with the fully qualified
     * name of serviceClass, skipping null entries; returns false when no ActivityManager is
     * available.
     */
    private static boolean isMyServiceRunning(final Context context, final Class<?> serviceClass) {
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (manager != null) {
            List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
            for (int i = 0; i < services.size(); i++) {
                ActivityManager.RunningServiceInfo serviceInfo = services.get(i);
                if ((serviceInfo != null) && (serviceInfo.service != null) && serviceClass.getName().equals(serviceInfo.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static VideoService self() {
        return self;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        throw null;
    }

    /**
     * Sets self and attached before anything else, so the clearView call on the null-video path
     * also resets them.
     */
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        mApp = (ApplicationController) getApplication();
        attached = true;
        self = this;
        type = intent.getStringExtra(KEY_TYPE);
        pos  = intent.getLongExtra(KEY_POS,0L);
        currentVideo = intent.getParcelableExtra(KEY_DATA);
        // Without a Video there is nothing to play, so the service stops at once and no window or
        // listener is set up.
        if (currentVideo == null) {
            clearView();
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }

        // Window size: half the screen width at 16:9, capped at half the screen height. On a
        // 1080x1920 screen, width 540 gives height 303 (540/1.78), under 960, so it stays; on a
        // 2400x1000 screen, width 1200 gives 675, over 500, so height becomes 500 and width 888.
        ratio = 16.0 / 9.0;

        int widthView = (int) (ViewUtil.INSTANCE.getScreenWidth(getBaseContext()) * SCALE_ZOOM_DEFAULT);
        int heightView = (int) (widthView / ratio);

        if ((heightView) > (ViewUtil.INSTANCE.getScreenHeight(getBaseContext()) / 2)) {
            heightView = ViewUtil.INSTANCE.getScreenHeight(getBaseContext()) / 2;
            widthView = (int) (heightView * ratio);
        }

        statusBarHeight = ViewUtil.INSTANCE.getStatusBarHeight(getBaseContext());
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        params = new WindowManager.LayoutParams(LAYOUT_FLAG);
        // NOT_FOCUSABLE leaves key input with the app underneath, and NOT_TOUCH_MODAL passes
        // touches outside the window through to it.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;

        params.width = widthView;
        params.height = heightView;
        params.format = PixelFormat.TRANSLUCENT;

        // Places the window flush with the right edge and 56 dp above the bottom: on 1080x1920 at
        // 3x density, x = 1080 - 540 = 540 and y = 1920 - 303 - 168 = 1449.
        params.x = ViewUtil.INSTANCE.getScreenWidth(getBaseContext()) - params.width;
        params.y = ViewUtil.INSTANCE.getScreenHeight(getBaseContext()) - params.height - ViewUtil.INSTANCE.dpToPx(getBaseContext(), 56);
        params.alpha = 1F;
        // TOP|LEFT gravity makes x and y absolute offsets from the top-left corner, which animate
        // and any caller of getWindowParams rely on.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // provideContainer also starts loading the video, so playback begins as the window
        // appears.
        windowManager.addView(provideContainer(), params);

        // Runs after addView because scheduleProgress posts on container, which is only set by
        // provideContainer.
        registerScreenReceiver();
        scheduleProgress();
        registerCall();

        return START_NOT_STICKY;
    }

    /**
     * Releases the player and removes the receivers and call listener before the window, so no
     * callback touches views that are being removed.
     */
    @Override
    public void onDestroy() {
        if (videoView != null) {
            videoView.release();
        }
        cancelScheduleProgress();
        unregisterScreenReceiver();
        final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // LISTEN_NONE detaches phoneListener so no call events arrive after the service is
            // gone.
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        clearView();
        super.onDestroy();
    }

    /**
     * Inflates with a null parent because the WindowManager becomes the parent in addView. All
     * four buttons share mOnClickListener, which tells them apart by identity.
     */
    private View provideContainer() {
        container = (CustomRelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_video_mini, null);

        videoView = container.findViewById(R.id.video_view);
        retryView = container.findViewById(R.id.iv_retry);
        btnPlay = container.findViewById(R.id.btnPlay);
        loadingView = container.findViewById(R.id.loading);
        darkView = container.findViewById(R.id.dark_view);
        fullView = container.findViewById(R.id.iv_fullscreen);
        removeView = container.findViewById(R.id.remove_button);
        rootControllerView = container.findViewById(R.id.root_controller);

        fullView.setOnClickListener(mOnClickListener);
        retryView.setOnClickListener(mOnClickListener);
        btnPlay.setOnClickListener(mOnClickListener);
        removeView.setOnClickListener(mOnClickListener);
        // Gives the layout a back-reference to this service.
        container.parentView = this;

        initPlayer();
        if (container != null) {
            // Keeps the screen on until the first onStateChanged sets it from playWhenReady.
            container.setKeepScreenOn(true);
        }
        return container;
    }

    /**
     * reset clears any earlier source before the new URI is set; seekTo is called right after,
     * before preparation, and onPrepared then starts playback.
     */
    private void initPlayer() {
        // Set listeners for the video view
        loadingView.setVisibility(View.VISIBLE);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnPlaybackStateListener(this);

        if (darkView != null) {
            darkView.setVisibility(View.GONE);
        }
        loadingView.setVisibility(View.VISIBLE);
        videoView.reset();
        // The Video's id is parsed directly as the media URI.
        videoView.setVideoURI(Uri.parse(currentVideo.getVideoId()));
        videoView.seekTo(pos);
    }

    /**
     * With only a video URL, it becomes the new id and is played as one URI; with both URLs, the
     * two streams are merged and the id becomes "video|audio". An empty video URL leaves playback
     * unchanged.
     */
    private void playVideo(String videoUrl, String audioUrl) {
        if (!TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(audioUrl)) {
            currentVideo.setVideoId(videoUrl);
            videoView.setVideoURI(Uri.parse(currentVideo.getVideoId()));
            videoView.seekTo(pos);
        } else if (!TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(audioUrl)) {
            String userAgent = Util.getUserAgent(this, getString(R.string.app_name));
            MediaSource videoSource = new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(this, userAgent))
                    .setExtractorsFactory(new DefaultExtractorsFactory()).createMediaSource(Uri.parse(videoUrl));

            MediaSource audioSource =
                    new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(this, userAgent))
                            .setExtractorsFactory(new DefaultExtractorsFactory())
                            .createMediaSource(Uri.parse(audioUrl));

            // MergingMediaSource plays the video and audio tracks of both sources together as one
            // item.
            MediaSource mediaSource = new MergingMediaSource(videoSource, audioSource);
            currentVideo.setVideoId(videoUrl + "|" + audioUrl);

            // The joined id is passed as the URI, but playback comes from the merged mediaSource
            // given with it.
            videoView.setVideoURI(Uri.parse(currentVideo.getVideoId()), mediaSource);
            videoView.seekTo(pos);
        }
    }

    /**
     * Starts as soon as the source is prepared, so the mini player plays automatically.
     */
    @Override
    public void onPrepared() {
        videoView.start();
    }

    /**
     * Hides the spinner so the window does not look stuck, and returns false to report the error
     * as unhandled.
     */
    @Override
    public boolean onError(Exception e) {
        loadingView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        playerState = playbackState;
        isPlaying = playWhenReady;
        // At the end, the dark overlay, controller and retry button are shown and the play button
        // is hidden, so only replay or full screen is offered.
        if (playbackState == Player.STATE_ENDED) {
            if (darkView != null) {
                darkView.setVisibility(View.VISIBLE);
            }
            if (rootControllerView != null) {
                rootControllerView.setVisibility(View.VISIBLE);
            }
            if (fullView != null) {
                fullView.setVisibility(View.VISIBLE);
            }
            if (retryView != null) {
                retryView.setVisibility(View.VISIBLE);
            }
            if (btnPlay != null) {
                btnPlay.setVisibility(View.GONE);
            }
        } else if (playbackState == Player.STATE_BUFFERING) {
            if (darkView != null) {
                darkView.setVisibility(View.GONE);
            }
            loadingView.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            // READY with playWhenReady means frames are moving: hide the spinner and show the
            // pause icon. READY while paused only swaps the icon to play.
            if (playWhenReady) {
                if (darkView != null) {
                    darkView.setVisibility(View.GONE);
                }
                loadingView.setVisibility(View.GONE);
                if (btnPlay != null) {
                    btnPlay.setImageResource(R.drawable.ic_pause);
                }
            } else {
                if (btnPlay != null) {
                    btnPlay.setImageResource(R.drawable.ic_play);
                }
            }
        } else if (playbackState == Player.STATE_IDLE) {
            if (darkView != null) {
                darkView.setVisibility(View.GONE);
            }
            loadingView.setVisibility(View.VISIBLE);
        }

        if (container != null) {
            // The screen is kept awake only while playback is wanted, so a paused or finished mini
            // player lets the device sleep.
            container.setKeepScreenOn(playWhenReady);
        }
    }

    /**
     * The attached flag guards removeView, which throws for a view that is not attached, so
     * repeated calls from start, clicks, dismissView and onDestroy remove the window only once.
     */
    private void clearView() {
        release();
        if (attached && (windowManager != null) && (container != null)) {
            windowManager.removeView(container);
        }
        self = null;
        attached = false;
    }

    private void release() {
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * Pauses only when a call starts ringing during playback. Nothing resumes playback after the
     * call.
     */
    private PhoneStateListener phoneListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(final int state, final String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING && isPlaying && videoView != null) {
                videoView.pause();
            }
        }
    };

    private void registerCall() {
        final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private enum State {
        MINI, ZOOM
    }

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Posted by scheduleMini to collapse the player back to MINI after five seconds of no taps.
     */
    private Runnable miniRunnable = new Runnable() {
        @Override
        public void run() {
            scaleView(State.MINI);
        }
    };

    /**
     * Moves the window from (startX, startY) to (endX, endY) over 300 ms. The overshoot
     * interpolator passes the end point slightly and settles back, and each frame writes into the
     * shared params and relayouts the window.
     */
    public void animate(final int startX, final int endX, final int startY, final int endY) {
        final PropertyValuesHolder pvhX = PropertyValuesHolder.ofInt(X, startX, endX);
        final PropertyValuesHolder pvhY = PropertyValuesHolder.ofInt(Y, startY, endY);

        final ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(pvhX, pvhY);
        animator.setInterpolator(new OvershootInterpolator(OVERSHOOT_INTERPOLATOR_DEFAULT));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The window can be removed mid-animation; later frames then do nothing instead of
                // updating a detached view.
                if (!attached) {
                    return;
                }
                if ((windowManager == null) || (container == null) || (params == null)) {
                    return;
                }
                params.x = (Integer) animation.getAnimatedValue(X);
                params.y = (Integer) animation.getAnimatedValue(Y);
                windowManager.updateViewLayout(container, params);
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Returns early on the same state, so a repeated MINI from miniRunnable does not reschedule
     * itself forever.
     */
    private void scaleView(State newState) {
        if (newState == currentState) {
            return;
        }
        currentState = newState;
        scaleView();
    }

    /**
     * Applies currentState to the views. Unless playback has ended, it restarts the five-second
     * timer that collapses back to MINI.
     */
    private void scaleView() {
        if (currentState == State.MINI) {
            if (rootControllerView != null) {
                rootControllerView.setVisibility(View.GONE);
            }
        } else {
            if (rootControllerView != null) {
                rootControllerView.setVisibility(View.VISIBLE);
            }
        }
        if (fullView != null) {
            fullView.setVisibility(View.VISIBLE);
        }
        if (playerState != Player.STATE_ENDED) {
            scheduleMini();
        }
        // After the end, retry replaces the play button so a tap restarts from zero instead of
        // resuming at the end.
        if (retryView != null) {
            if (playerState == Player.STATE_ENDED) {
                retryView.setVisibility(View.VISIBLE);
                btnPlay.setVisibility(View.GONE);
            } else {
                retryView.setVisibility(View.GONE);
                btnPlay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Listens for screen on and off so playback pauses when the display turns off; these two
     * actions need runtime registration rather than the manifest.
     */
    private void registerScreenReceiver() {
        if (screenBroadcastReceiver != null) {
            final IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);

            registerReceiver(screenBroadcastReceiver, filter);
        }
    }

    /**
     * The exception is swallowed because onDestroy can run when the receiver was never registered,
     * for example after the null-video exit in onStartCommand, and unregisterReceiver throws then.
     */
    private void unregisterScreenReceiver() {
        try {
            if (screenBroadcastReceiver != null) {
                unregisterReceiver(screenBroadcastReceiver);
            }
        } catch (Exception ex) {
        }
    }

    private void cancelScheduleProgress() {
        if ((container != null) && (progressRunnable != null)) {
            container.removeCallbacks(progressRunnable);
        }
    }

    /**
     * Removing before posting leaves at most one pending run of progressRunnable.
     */
    private void scheduleProgress() {
        if ((container != null) && (progressRunnable != null)) {
            container.removeCallbacks(progressRunnable);
        }
        if ((container != null) && (progressRunnable != null)) {
            container.post(progressRunnable);
        }
    }

    /**
     * Removing first resets the timer: a call at 0 s and another at 3 s collapse the player at 8
     * s, not 5 s.
     */
    private void scheduleMini() {
        if ((container != null) && (miniRunnable != null)) {
            container.removeCallbacks(miniRunnable);
        }
        if ((container != null) && (miniRunnable != null)) {
            container.postDelayed(miniRunnable, 5000);
        }
    }

    /**
     * Returns the live params object; changes take effect only after updateWindowManager.
     */
    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    /**
     * Does nothing once the window is removed, since updateViewLayout on a detached view would
     * throw.
     */
    public void updateWindowManager() {
        if (attached) {
            windowManager.updateViewLayout(container, params);
        }
    }
    /**
     * Pauses when the screen turns off and, if playback was wanted then, restarts it when the
     * screen turns on.
     */
    private BroadcastReceiver screenBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (TextUtils.isEmpty(action) || (videoView == null)) {
                return;
            }

            switch (action) {
                case Intent.ACTION_SCREEN_ON:
                    if (playingAtScreenOff) {
                        videoView.start();
                    }
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    // Saved before pausing, because pause would change isPlaying through
                    // onStateChanged.
                    playingAtScreenOff = isPlaying;
                    videoView.pause();
                    break;
            }
        }
    };

    /**
     * Any tap cancels the pending auto-collapse so the controls stay visible while the user acts.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (container != null && miniRunnable != null) {
                container.removeCallbacks(miniRunnable);
            }
            // Replays from the start and hides the end-of-video controls that onStateChanged
            // showed at STATE_ENDED.
            if (view == retryView) {
                if (videoView != null) {
                    videoView.seekTo(0L);
                    videoView.start();
                }

                if (rootControllerView != null) {
                    rootControllerView.setVisibility(View.GONE);
                }
                if (fullView != null) {
                    fullView.setVisibility(View.GONE);
                }
                if (retryView != null) {
                    retryView.setVisibility(View.GONE);
                }

            } else if (view == fullView) {
                // The position is read before clearView releases the player. MainActivity then
                // gets the video and position to continue full screen, and FLAG_ACTIVITY_NEW_TASK
                // is required to start an activity from a Service context.
                isOpenDetail = true;
                final long position = videoView.getCurrentPosition();
                clearView();
                stopForeground(true);
                stopSelf();
                final Intent intent = new Intent(getBaseContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("KEY_PROCESS_NOTIFY", true);
                intent.putExtra("KEY_MODEL_SCHEMA", currentVideo);
                intent.putExtra("KEY_POS", position);
                startActivity(intent);
            } else if (removeView == view) {
                clearView();
                stopForeground(true);
                stopSelf();
            } else if ((btnPlay == view) && (videoView != null)) {
                if (isPlaying) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        }
    };

    /**
     * Switches between MINI and ZOOM on each call; once playback has ended the layout stays as it
     * is.
     */
    public void updateSingleTab() {
        if (playerState != Player.STATE_ENDED) {
            if (currentState == State.MINI) {
                scaleView(State.ZOOM);
            } else {
                scaleView(State.MINI);
            }
        }
    }

    /**
     * Same teardown as the remove button: remove the window, then stop the service, whose
     * onDestroy releases the rest.
     */
    public void dismissView() {
        clearView();
        stopForeground(true);
        stopSelf();
    }
}
