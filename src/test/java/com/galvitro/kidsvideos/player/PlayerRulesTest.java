/*
 * Checks the rules the player features rest on, each from the fresh app that PlayerTestBase
 * starts. The rules are: ids that are already http URLs skip extraction, failed extraction shows a
 * toast, a later play request wins over an unfinished one, and autoplay at the end follows the
 * stored preference. Further rules cover a completed purchase turning ads off, the drag thresholds
 * for minimising, snapping and closing, and the floating window's lifecycle. Videos come from
 * video() or playFromHome, and results are read from the server's hits, toasts, preferences, views
 * and shadows of system services.
 */
package com.galvitro.kidsvideos.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.SwitchCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.TestSupport;
import com.galvitro.kidsvideos.data.local.db.entity.Video;
import com.galvitro.kidsvideos.inapp.InAppBillingManager;
import com.galvitro.kidsvideos.interfaces.eventBus.RemoveAdsEvent;
import com.galvitro.kidsvideos.service.VideoService;
import com.galvitro.kidsvideos.ui.widget.draggable.YouTubeDraggingView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Issue 6: the rules the player's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest extends PlayerTestBase {

    /**
     * Only the id, the name ("Clip " plus the id), the channel name and the parent id are set;
     * every other field is null or zero.
     */
    Video video(String id) {
        return new Video(id, "Clip " + id, null, null, null, 0, "Sing Along Songs", null, null, 0, 0, 0, "UCkids0001");
    }

    @Test
    public void httpIdPlaysAsItIsAndFailedExtractionsToastFailedLoad() {
        // The id is a full URL on the local server, so the only request is the media path, with no
        // watch-page fetch.
        main.playVideo(video(base + "/media/direct.mp4"), 0L, false);
        until("direct plays", () -> player().isPlaying());
        assertEquals(Collections.singletonList("/media/direct.mp4"), hits);

        // A "bad" id makes the watch page answer 404 and a "none" id gives an empty stream list;
        // each must end in the failed_load toast with nothing playing.
        for (String id : new String[] {"bad1", "none1"}) {
            // The reset stops the toast from the previous pass from satisfying this pass's wait.
            ShadowToast.reset();
            main.playVideo(video(id), 0L, false);
            until(id + " toast", () -> app.getString(R.string.failed_load).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(player().isPlaying());
        }
    }

    @Test
    public void aSecondVideoTappedWhileTheFirstIsExtractedKeepsPlaying() {
        // first1 needs extraction while the second id plays directly. After two more seconds, the
        // finished extraction must not have replaced it, so first1.mp4 is never fetched.
        main.playVideo(video("first1"), 0L, false);
        main.playVideo(video(base + "/media/second.mp4"), 0L, false);
        until("second plays", () -> player().isPlaying());
        TestSupport.runFor(2000);
        assertFalse(hits.contains("/media/first1.mp4"));
    }

    @Test
    public void endOfVideoPlaysFirstRelatedOnlyWithAutoplayOn() {
        Video v = playFromHome();
        List<Video> related = new ArrayList<>(main.getRelateVideoList());
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        // Row 4 holds the autoplay switch, which starts on. A click stores KEY_AUTO_PLAY as false.
        SwitchCompat autoplay = row(panel(), 4).findViewById(R.id.swAutoPlay);
        assertTrue(autoplay.isChecked());
        autoplay.performClick();
        assertFalse(prefs.getBoolean("KEY_AUTO_PLAY", true));
        // 599,000 ms is one second before the 600 s length in the server's movie header, so two
        // seconds of looper time reach the end.
        player().seekTo(599_000);
        run(2000);
        assertFalse(player().isPlaying());
        // With autoplay off, playback stops and the mini bar keeps the same title.
        assertEquals(v.getName(), text(R.id.tvTitleMini));

        autoplay.performClick();
        assertTrue(prefs.getBoolean("KEY_AUTO_PLAY", false));
        player().seekTo(599_000);
        run(2000);
        until("next plays", () -> related.get(0).getName().equals(text(R.id.tvTitleMini)) && player().isPlaying());
    }

    @Test
    public void completedPurchaseTurnsAdsOff() {
        app.setEnableAds(true);
        InAppBillingManager billing = new InAppBillingManager(main);
        // Starting the flow alone must leave ads on.
        billing.launchBillingFlow("get_no_ads", "inapp");
        run(100);
        assertTrue(app.isEnableAds());
        // The billing stand-in always answers unpaid: the test hands over the completed purchase itself.
        Purchase purchase = ReflectionHelpers.callConstructor(Purchase.class, ClassParameter.from(String.class, "get_no_ads"));
        StickyRemoveAds removeAds = new StickyRemoveAds();
        // The subscriber is registered only for the callback and unregistered in finally, so it
        // receives no events in later tests.
        EventBus.getDefault().register(removeAds);
        try {
            // One OK purchase must turn ads off, persist REMOVE_ADS and leave a RemoveAdsEvent
            // whose isRemove is true.
            billing.onPurchasesUpdated(BillingClient.BillingResponse.OK, new ArrayList<>(Collections.singletonList(purchase)));
        } finally {
            EventBus.getDefault().unregister(removeAds);
        }
        assertFalse(app.isEnableAds());
        assertTrue(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("REMOVE_ADS", false));
        assertTrue(removeAds.sticky.isRemove());
    }

    /** Sees a RemoveAdsEvent before the screens (which remove it once handled) and keeps the sticky one. */
    public static class StickyRemoveAds {
        /**
         * Stays null until a RemoveAdsEvent is delivered.
         */
        RemoveAdsEvent sticky;

        /**
         * EventBus calls higher priorities first and the default is 0, so this runs before the
         * screens' handlers can remove the sticky event.
         */
        @Subscribe(priority = 1)
        public void onEvent(RemoveAdsEvent event) {
            sticky = EventBus.getDefault().getStickyEvent(RemoveAdsEvent.class);
        }
    }

    @Test
    public void draggingPlayerDownMinimisesOnlyPastAQuarter() {
        playFromHome();
        YouTubeDraggingView dragging = main.findViewById(R.id.draggingView);
        float x = dragging.getWidth() / 2f;
        // A 30 px drag keeps the player maximised, while half the view's height minimises it; the
        // threshold named in the test lies between these two.
        drag(dragging, x, 40, x, 70);
        assertTrue(dragging.isMax());
        drag(dragging, x, 40, x, 40 + dragging.getHeight() / 2f);
        assertTrue(dragging.isMin());
    }

    @Test
    public void floatingWindowSnapsToNearestSideOrCloses() throws Exception {
        playFromHome();
        ShadowSettings.setCanDrawOverlays(true);
        // popOutClick is called directly, so the panel row is skipped.
        main.popOutClick();
        VideoService service = Robolectric.buildService(VideoService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        Field field = VideoService.class.getDeclaredField("container");
        field.setAccessible(true);
        View window = (View) field.get(service);
        // These are the window's layout params, and the service changes x on them, so the same
        // object reflects later moves.
        WindowManager.LayoutParams params = service.getWindowParams();
        run(100);
        // The drag moves the window left by more than half its x. For x = 300 the finger goes from
        // 50 to -110, which leaves it nearer the left edge, and after the snap x must be 0.
        drag(window, 50, 20, 50 - params.x / 2f - 10, 20);
        run(500);
        assertEquals(0, params.x);
        // Dragging four window widths left pushes it off screen, and the service closes itself.
        drag(window, 50, 20, 50 - 4 * params.width, 20);
        assertNull(VideoService.self());
    }

    @Test
    public void startingAnotherVideoReplacesTheFloatingWindowAndDestroyStopsCallListening() {
        playFromHome();
        ShadowSettings.setCanDrawOverlays(true);
        main.popOutClick();
        ServiceController<VideoService> first = Robolectric.buildService(VideoService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The running service must be listening for call-state changes.
        assertTrue(callListeners(phone).iterator().hasNext());

        // Starting with another video sends a new start intent that carries that video under
        // KEY_DATA.
        VideoService.start(app, video("next"), "", 0L);
        Intent next = shadowOf(app).getNextStartedService();
        assertEquals("next", ((Video) next.getParcelableExtra("KEY_DATA")).getVideoId());
        // Destroying the service must unregister its call-state listener.
        first.destroy();
        assertFalse(callListeners(phone).iterator().hasNext());
    }

    /**
     * The shadow's listener list for LISTEN_CALL_STATE is read by reflection; an empty iterable
     * means nothing is listening.
     */
    static Iterable<?> callListeners(TelephonyManager phone) {
        return ReflectionHelpers.callInstanceMethod(shadowOf(phone), "getListenersForFlags",
                ClassParameter.from(int.class, PhoneStateListener.LISTEN_CALL_STATE));
    }

    /**
     * Sends down, four equal moves 10 ms apart, then up at 50 ms, and runs the looper for 50 ms.
     * For example, y from 40 to 70 moves in steps of 7.5 px.
     */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x1, y1, 0));
        run(50);
    }
}
