/*
 * Drives each player feature end to end from the Home screen. Every test first calls playFromHome,
 * then works the panel rows, dialogs and player chrome, and checks view state, repository tables,
 * toasts, started intents and scheduled alarms. Panel rows are found by adapter position through
 * row(), which scrolls and waits, and they are fetched again after clicks that may re-create them.
 * Work that finishes off the main thread, such as database writes and playback, is polled with
 * until(), which advances the main looper while background threads run.
 */
package com.galvitro.kidsvideos.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.History;
import com.galvitro.kidsvideos.data.local.db.entity.Video;
import com.galvitro.kidsvideos.databinding.ItemVideoInfoBinding;
import com.galvitro.kidsvideos.service.AlarmReceiver;
import com.galvitro.kidsvideos.service.VideoService;
import com.galvitro.kidsvideos.ui.widget.draggable.YouTubeDraggingView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** Issue 6: each job of the player, from the main screen the start command opens. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest extends PlayerTestBase {

    @Test
    public void job1PlaysVideoThroughExtractorWithMiniBarAndHistory() {
        // The returned Video is the catalogue entry whose name matches the first Home row, so its
        // id is the one the watch-page server saw.
        Video v = playFromHome();
        String id = v.getVideoId();
        // Extraction is two requests: the watch page for the id, then the media path that page
        // lists. The server records both in hits.
        assertTrue(hits.contains("/watch?v=" + id));
        assertTrue(hits.contains("/media/" + id + ".mp4"));
        assertTrue(((YouTubeDraggingView) main.findViewById(R.id.draggingView)).isMax());
        // Children are read by index: child 0 of the controls is the top bar, and child 1 of that
        // bar is its title, so a reordered layout breaks these lookups.
        ViewGroup controls = (ViewGroup) player().getVideoControls().getChildAt(0);
        assertEquals(v.getName(), ((TextView) controls.getChildAt(1)).getText().toString());
        assertEquals(v.getName(), text(R.id.tvTitleMini));
        assertEquals(v.getChannelName(), text(R.id.tvContentMini));
        // The history row is written asynchronously, so it is polled instead of checked once.
        until("history", () -> {
            for (History h : get(repo.getHistoryListDB())) if (h.getVideoId().equals(id)) return true;
            return false;
        });
    }

    @Test
    public void job2PanelShowsInfoControlsChannelAndRelatedThatPlay() {
        Video v = playFromHome();
        RecyclerView panel = panel();
        // Row 1 is the info row; its binding gives direct access to the title, description and
        // collapse button.
        ItemVideoInfoBinding info = DataBindingUtil.getBinding(row(panel, 1));
        assertEquals(v.getName(), info.tvTitle.getText().toString());
        // The first click expands (title up to 10 lines, description shown) and the second
        // collapses back (2 lines, description gone).
        info.btnCollapse.performClick();
        assertEquals(10, info.tvTitle.getMaxLines());
        assertEquals(View.VISIBLE, info.tvDescription.getVisibility());
        assertEquals(v.getDescription(), info.tvDescription.getText().toString());
        info.btnCollapse.performClick();
        assertEquals(2, info.tvTitle.getMaxLines());
        assertEquals(View.GONE, info.tvDescription.getVisibility());
        // Row 2 holds the action buttons and row 3 the channel, whose title must match the video's
        // channel name.
        assertEquals(View.VISIBLE, row(panel, 2).findViewById(R.id.btnPopOut).getVisibility());
        assertEquals(v.getChannelName(), ((TextView) row(panel, 3).findViewById(R.id.tvTitle)).getText().toString());

        // A copy is taken so that later changes to the activity's list cannot shift the indexes
        // checked below.
        List<Video> related = new ArrayList<>(main.getRelateVideoList());
        int same = 0;
        // The related list must hold every catalogue video with the same parent id first, then 10
        // more. For example, 3 same-channel videos give a size of 13, with indexes 0 to 2 carrying
        // that parent id.
        for (Video o : get(repo.getVideoListDB())) if (o.getParentId().equals(v.getParentId())) same++;
        assertEquals(same + 10, related.size());
        for (int i = 0; i < same; i++) assertEquals(v.getParentId(), related.get(i).getParentId());

        // Position 6 is the row expected to show related.get(0). Clicking it must switch the
        // mini-bar title to that video and resume playback.
        row(panel, 6).performClick();
        until("related plays", () -> related.get(0).getName().equals(text(R.id.tvTitleMini)) && player().isPlaying());
    }

    @Test
    public void job3FavouriteTogglesHeartWithToasts() {
        Video v = playFromHome();
        TextView heart = row(panel(), 2).findViewById(R.id.btnFavorite);
        // shows() compares the resource of the button's top drawable: outline before the click,
        // pressed heart after it.
        assertTrue(shows(heart, R.drawable.ic_favorite));
        heart.performClick();
        assertTrue(shows(heart, R.drawable.ic_favorite_press));
        // The save toast appears only once the repository write completes, so it is waited for.
        until("saved", () -> app.getString(R.string.save_to_favorite_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(v.getVideoId(), get(repo.getFavoriteListDB()).get(0).getVideoId());
        // The row is looked up again because the first click may have re-bound or re-created it.
        heart = row(panel(), 2).findViewById(R.id.btnFavorite);
        heart.performClick();
        assertTrue(shows(heart, R.drawable.ic_favorite));
        until("removed", () -> app.getString(R.string.remove_to_favorite_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get(repo.getFavoriteListDB()).isEmpty());
    }

    @Test
    public void job4SubscribeAndUnsubscribeAfterConfirm() {
        Video v = playFromHome();
        // The label flips at once on click, while the subscription row reaches the table later.
        TextView button = row(panel(), 3).findViewById(R.id.btn_register);
        assertEquals(app.getString(R.string.register), button.getText().toString());
        button.performClick();
        assertEquals(app.getString(R.string.unregister), button.getText().toString());
        until("subscribed", () -> get(repo.getChannelSubListDB()).size() == 1);
        assertEquals(v.getParentId(), get(repo.getChannelSubListDB()).get(0).getChannelId());

        // Unsubscribing goes through a confirm dialog; only its positive button clears the
        // subscription and resets the label.
        TextView again = row(panel(), 3).findViewById(R.id.btn_register);
        again.performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        assertEquals(app.getString(R.string.register), again.getText().toString());
        until("unsubscribed", () -> get(repo.getChannelSubListDB()).isEmpty());
    }

    @Test
    public void job5SharesWatchUrlAndNoAdsLeavesAdsOnWhenUnpaid() {
        Video v = playFromHome();
        row(panel(), 2).findViewById(R.id.btnShare).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity is read only once.
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://www.youtube.com/watch?v=" + v.getVideoId(), share.getStringExtra(Intent.EXTRA_TEXT));

        // Ads are switched on first, so the check shows that tapping No Ads without a completed
        // purchase leaves ads on and REMOVE_ADS unset.
        app.setEnableAds(true);
        row(panel(), 2).findViewById(R.id.btnNoAds).performClick();
        // This runs any work the click posted, within 500 ms of looper time.
        run(500);
        assertTrue(app.isEnableAds());
        assertFalse(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("REMOVE_ADS", false));
    }

    @Test
    public void job6SleepTimerStartsCountsDownChangesAndStops() {
        playFromHome();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        TextView clock = row(panel(), 2).findViewById(R.id.btnSchedule);
        clock.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The picker opens at 30 minutes by default.
        assertEquals("30", ((TextView) dialog.findViewById(R.id.tvTime)).getText().toString());
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shows(clock, R.drawable.ic_alarm_running));
        assertEquals("Timer started: 30 minutes", ShadowToast.getTextOfLatestToast());
        // The alarm's PendingIntent must target AlarmReceiver with the stop action, so that
        // playback ends when it fires.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("com.galvitro.kidsvideos.alarm.stopmusic", fired.getAction());
        // The trigger time is checked against a 10-second window just under 30 minutes from now.
        assertMinutesAhead(30, alarm.triggerAtTime);

        // The default zone is switched to one with a half-hour offset while the countdown is
        // shown. The remaining time must still read 29:5x or 30:00, so any zone offset leaking
        // into the formatting fails the check.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        clock.performClick();
        dialog = ShadowDialog.getLatestDialog();
        TextView count = dialog.findViewById(R.id.tvCountTime);
        String first = count.getText().toString();
        try {
            assertTrue(first, first.startsWith("29:5") || first.equals("30:00"));
            // Two seconds of looper time must change the text, which proves the countdown ticks.
            run(2000);
            assertFalse(first.equals(count.getText().toString()));
        } finally {
            TimeZone.setDefault(zone);
        }
        TextView submit = dialog.findViewById(R.id.btnSubmit);
        // With a timer running, the first submit click only enters edit mode: the label becomes
        // Save and the picker shows 30 again.
        submit.performClick();
        assertEquals(app.getString(R.string.save), submit.getText().toString());
        assertEquals("30", ((TextView) dialog.findViewById(R.id.tvTime)).getText().toString());
        ((SeekBar) dialog.findViewById(R.id.seekbar)).setProgress(25);
        // The test expects seek bar progress 25 to reschedule for 15 minutes. Exactly one alarm
        // remains, so the old one is replaced rather than added to.
        submit.performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertMinutesAhead(15, alarms.getNextScheduledAlarm().triggerAtTime);

        clock.performClick();
        // Stop cancels the alarm, resets the clock icon and shows its own toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnStop).performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(shows(clock, R.drawable.ic_alarm));
        assertEquals("Timer stopped", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job7PlayerChromeMinimisesMaximisesAndFullScreen() {
        playFromHome();
        YouTubeDraggingView dragging = main.findViewById(R.id.draggingView);
        ViewGroup bar = (ViewGroup) player().getVideoControls().getChildAt(0);
        // Child 2 of the top bar is the full-screen toggle: it requests sensor landscape, hides
        // the status and navigation bars, and hides the info panel.
        bar.getChildAt(2).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, main.getRequestedOrientation());
        int hidden = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // The mask limits the check to the two hiding flags and ignores any other UI flags.
        assertEquals(hidden, main.getWindow().getDecorView().getSystemUiVisibility() & hidden);
        assertEquals(View.GONE, main.findViewById(R.id.layoutInfo).getVisibility());

        // The first back press leaves full screen and keeps the player maximised; the second one
        // minimises it.
        main.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, main.getRequestedOrientation());
        assertEquals(0, main.getWindow().getDecorView().getSystemUiVisibility() & hidden);
        assertTrue(dragging.isMax());

        main.onBackPressed();
        assertTrue(dragging.isMin());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutMini).getVisibility());
        // The looper runs so that layout settles before the tab's window position is read.
        run(100);
        AHBottomNavigation tabs = main.findViewById(R.id.bottomNavigation);
        View trending = tabs.getChildAt(1);
        int[] at = new int[2];
        trending.getLocationInWindow(at);
        // The tap goes to the whole window at the tab's centre, so it checks that the minimised
        // player does not take touches meant for the tabs.
        tap(main.getWindow().getDecorView(), at[0] + trending.getWidth() / 2f, at[1] + trending.getHeight() / 2f);
        run(100);
        assertEquals(1, tabs.getCurrentItem());
        assertTrue(dragging.isMin());
        // A tap on the minimised player maximises it, and child 0 of the top bar minimises it
        // again.
        tap(dragging, 10, 10);
        assertTrue(dragging.isMax());
        bar.getChildAt(0).performClick();
        assertTrue(dragging.isMin());
    }

    @Test
    public void job8PopOutAsksPermissionThenFloatsAndReturnsAtPosition() throws Exception {
        playFromHome();
        // Without overlay permission, pop-out shows a dialog; its positive button opens the system
        // overlay-permission screen.
        ShadowSettings.setCanDrawOverlays(false);
        row(panel(), 2).findViewById(R.id.btnPopOut).performClick();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // Seeking to 5 s makes the position handed to the floating window non-zero, so the later
        // checks show it is carried over.
        player().seekTo(5000);
        long pos = player().getCurrentPosition();
        row(panel(), 2).findViewById(R.id.btnPopOut).performClick();
        // With permission granted, pop-out leaves the maximised state, pauses the main player and
        // starts VideoService.
        assertFalse(((YouTubeDraggingView) main.findViewById(R.id.draggingView)).isMax());
        assertFalse(player().isPlaying());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(VideoService.class.getName(), start.getComponent().getClassName());
        // Robolectric records started services without running them, so the service is built from
        // the captured intent and given one start command.
        VideoService service = Robolectric.buildService(VideoService.class, start).create().startCommand(0, 1).get();
        // The floating window is only reachable through the private container field, read here by
        // reflection.
        Field field = VideoService.class.getDeclaredField("container");
        field.setAccessible(true);
        ViewGroup window = (ViewGroup) field.get(service);
        VideoView floating = window.findViewById(R.id.video_view);
        until("floating plays", floating::isPlaying);
        // The floating player must resume at or after the position the main player had.
        assertTrue(floating.getCurrentPosition() >= pos);

        // A tap on the window shows its controller; btnPlay then toggles playback off and on.
        tap(window, 20, 20);
        assertEquals(View.VISIBLE, window.findViewById(R.id.root_controller).getVisibility());
        window.findViewById(R.id.btnPlay).performClick();
        assertFalse(floating.isPlaying());
        window.findViewById(R.id.btnPlay).performClick();
        assertTrue(floating.isPlaying());

        // The full-screen button ends the service (self() becomes null) and starts the main screen
        // with the current position under KEY_POS.
        window.findViewById(R.id.iv_fullscreen).performClick();
        assertNull(VideoService.self());
        Intent back = shadowOf(app).getNextStartedActivity();
        long backPos = back.getLongExtra("KEY_POS", 0);
        assertTrue(backPos >= pos);
        // The intent goes to the existing activity through onNewIntent, as it would for a running
        // instance. The main player must then resume at or after backPos.
        controller.newIntent(back);
        until("main plays again", () -> player().isPlaying() && main.findViewById(R.id.draggingView).getVisibility() == View.VISIBLE);
        assertTrue(player().getCurrentPosition() >= backPos);
    }

    /**
     * For 30 minutes, the remaining time must fall in (1,790,000, 1,800,000] ms. The 10 s slack
     * covers time spent between scheduling and this check.
     */
    static void assertMinutesAhead(int minutes, long at) {
        long ahead = at - System.currentTimeMillis();
        assertTrue(String.valueOf(ahead), ahead <= minutes * 60_000L && ahead > minutes * 60_000L - 10_000);
    }
}
