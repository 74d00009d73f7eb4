/*
 * Checks the main screen after a real splash hand-off: toolbar buttons, bottom tab titles and the
 * seeded Home rows. It also checks the exit dialog and the back-button exit path. The exit test
 * installs a SecurityManager that turns System.exit into a SecurityException and records its
 * status in a shared static field. An @After hook removes that manager again after every test.
 */
package com.galvitro.kidsvideos.main;

import static com.galvitro.kidsvideos.main.MainScreens.home;
import static com.galvitro.kidsvideos.main.MainScreens.list;
import static com.galvitro.kidsvideos.main.MainScreens.startMain;
import static com.galvitro.kidsvideos.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.Video;
import com.galvitro.kidsvideos.ui.dialog.DialogExit;
import com.galvitro.kidsvideos.ui.screen.MainActivity;
import com.galvitro.kidsvideos.ui.screen.home.HomeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The status passed to System.exit, or -1 when no exit has happened since the last reset.
     */
    private static volatile int exitStatus = -1;

    @Before
    public void clearEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void allowExit() {
        // Removing the manager after each test lets later code call System.exit normally.
        System.setSecurityManager(null);
    }

    @Test
    public void splashOpensMainScreenWithToolbarTabsAndSeededHomeList() {
        // Going through the splash seeds the catalogue, so the Home list has the 10 seeded videos.
        MainActivity main = startMain(true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnSearch).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btnGift).getVisibility()); // the default config has no gifts
        ViewGroup tabs = main.findViewById(R.id.bottomNavigation);
        String[] titles = {"Home", "Trending", "Subscriptions", "Library", "More"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            // In each tab, the label is the second child view.
            assertEquals(titles[i], ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
        }

        Fragment home = home(main);
        RecyclerView list = list(home);
        HomeAdapter adapter = (HomeAdapter) list.getAdapter();
        waitFor("the seeded videos", () -> adapter.getItemCount() == 12); // 10 videos and ad slots at rows 0 and 10
        List<Video> videos = adapter.getData();
        HashSet<String> ids = new HashSet<>();
        for (Video video : videos) ids.add(video.getVideoId());
        assertEquals(10, ids.size());
        assertEquals(View.GONE, home.getView().findViewById(R.id.layout_loading).getVisibility());
        // Row 0 is an empty ad slot (ads off); row 1 shows the first video.
        waitFor("rows", () -> list.findViewHolderForAdapterPosition(1) != null);
        // The empty ad slot at row 0 has zero height.
        assertEquals(0, list.findViewHolderForAdapterPosition(0).itemView.getHeight());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(videos.get(0).getName(), ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // The info line starts with the channel name followed by " - ".
        assertTrue(((TextView) row.findViewById(R.id.tvInfo)).getText().toString()
                .startsWith(videos.get(0).getChannelName() + " - "));
    }

    @Test
    public void exitDialogAlsoBuildsFromAPlainContext() {
        // Built with the application rather than an activity. Both actions are left empty because
        // only construction is tested.
        DialogExit dialog = new DialogExit(MainScreens.app(), R.style.style_dialog) {
            @Override
            public void setActionYes() {
            }

            @Override
            public void setActionNo() {
            }
        };
        assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.adsContainer)).getChildCount()); // ads off
    }

    @Test
    public void backOnMainScreenAsksToExitOrLeavesThroughTheInterstitial() {
        MainActivity main = startMain(false);
        home(main);
        // checkPermission allows every other permission, including clearing the manager in
        // allowExit. checkExit records the status and throws, so the JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus = status;
                throw new SecurityException("exit " + status);
            }
        });
        // exitApp picks at random: the interstitial (nothing loads with the ads stand-in, so the app exits at once) or DialogExit.
        Dialog shown = null;
        // Each press lands on one of the two branches. The loop stops at the first dialog, with at
        // most 30 presses.
        for (int i = 0; i < 30 && shown == null; i++) {
            Dialog before = ShadowDialog.getLatestDialog();
            exitStatus = -1;
            main.onBackPressed();
            waitFor("back", () -> true);
            // A new latest dialog means the dialog branch was taken. Otherwise the press must
            // already have called exit with status 0 and finished the activity.
            if (ShadowDialog.getLatestDialog() != before) {
                shown = ShadowDialog.getLatestDialog();
            } else {
                assertEquals(0, exitStatus);
                assertTrue(main.isFinishing());
            }
        }
        assertTrue(shown instanceof DialogExit && shown.isShowing());
        assertEquals(main.getString(R.string.exit_content), ((TextView) shown.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(0, ((ViewGroup) shown.findViewById(R.id.adsContainer)).getChildCount()); // ads off
        exitStatus = -1;
        try {
            // Clicking yes must reach System.exit, whose SecurityException skips the fail call.
            shown.findViewById(R.id.btnYes).performClick();
            fail("Exit did not leave the app");
        } catch (SecurityException expected) {
            assertEquals(0, exitStatus);
            assertTrue(main.isFinishing());
        }
    }
}
