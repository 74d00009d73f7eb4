/*
 * Checks which dialog MainActivity shows at each start as remote config and stored timestamps
 * change. A patched copy of the config document turns ads on, announces version 44 as a forced
 * update and lists a gift. Because the Application fetches config early, the patched document is
 * set up before the class runs. Each start shows and dismisses one dialog. Moving the stored gift
 * and invite times back by whole days decides which dialog comes next: gift, no-ads invite or
 * update.
 */
package com.galvitro.kidsvideos.main;

import static com.galvitro.kidsvideos.main.MainScreens.app;
import static com.galvitro.kidsvideos.main.MainScreens.startMain;
import static com.galvitro.kidsvideos.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.prefs.SharedPreferenceApi;
import com.galvitro.kidsvideos.ui.dialog.DialogConfirm;
import com.galvitro.kidsvideos.ui.dialog.DialogGift;
import com.galvitro.kidsvideos.ui.screen.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StartupDialogsTest {
    private static final String CONFIG = "kidsvideos.remoteConfigUrl";
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86400000L;
    private static String defaultConfig;
    /**
     * The most recent MainActivity. The test reads the gift button from it after the first start.
     */
    private static MainActivity main;

    // The Application (and its config fetch) starts before the test body, so the document is set here.
    @BeforeClass
    public static void giftAdsAndUpdateConfig() throws Exception {
        // The default path is saved so restoreConfig can put it back for later classes.
        defaultConfig = System.getProperty(CONFIG);
        JSONObject document = new JSONObject(new String(Files.readAllBytes(Paths.get(defaultConfig)), StandardCharsets.UTF_8));
        // ENABLE_ADS 1 and a FORCE_UPDATE to version 44 with its text, plus one gift item, give
        // the start-up dialogs something to show.
        document.put("ENABLE_ADS", 1).put("APP_VERSION", 44).put("FORCE_UPDATE", 1).put("UPDATE_TEXT", "Version 44 is out")
                .put("GIFT_LIST", new JSONObject("{\"items\":[{\"type\":0,\"title\":\"Gift\",\"deeplink\":\"com.example.gift\",\"time\":7}]}"));
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), document.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(CONFIG, file.getPath());
    }

    @AfterClass
    public static void restoreConfig() {
        System.setProperty(CONFIG, defaultConfig);
    }

    @Test
    public void giftNoAdsInviteAndUpdateTakeTurnsOnTheirIntervals() {
        EventBus.getDefault().removeAllStickyEvents();
        // The test moves the stored gift and invite times through these preferences to make each
        // dialog due.
        SharedPreferenceApi prefs = app().getSharedPreferences();
        assertTrue(startupDialog() instanceof DialogGift);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnGift).getVisibility());
        // The gift was shown just now: the no-ads invite follows.
        assertEquals(app().getString(R.string.invite_no_ads_title), text(startupDialog(), R.id.tvTitle));
        // A day on, the gift comes first again.
        prefs.put("ACTIVE_GIFT_TIME_SHOW", System.currentTimeMillis() - 2 * DAY);
        // The invite's time moves back two days as well, yet the next-but-one start still shows
        // the update, so two days is not long enough for the invite.
        prefs.put("KEY_LAST_TIME", System.currentTimeMillis() - 2 * DAY);
        assertTrue(startupDialog() instanceof DialogGift);
        // Two days after the invite it still waits: the update popup shows.
        assertEquals("Version 44 is out", text(startupDialog(), R.id.tvContent));
        // After three days the invite is due again.
        prefs.put("KEY_LAST_TIME", System.currentTimeMillis() - 4 * DAY);
        // At four days back, the invite is due again and wins over the update.
        assertEquals(app().getString(R.string.invite_no_ads_title), text(startupDialog(), R.id.tvTitle));
    }

    /** Starts MainActivity and gives the dialog it shows at start (each start here shows one). */
    private static Dialog startupDialog() {
        // The previous latest dialog lets the wait tell a newly shown dialog from an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        main = startMain(false);
        waitFor("a startup dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dismissed so the next start opens with no dialog still showing.
        dialog.dismiss();
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        // The invite and the update popup are both DialogConfirm, which has the tvTitle and
        // tvContent views read here.
        assertTrue(dialog instanceof DialogConfirm);
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
