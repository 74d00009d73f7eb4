/*
 * Checks the gift flow with ads enabled and one seven-day gift in the config. Tapping the gift
 * button lists the gift. Taking it stores it as ACTIVE_GIFT, resets ACTIVE_GIFT_TIME to 0 and
 * opens the market page for the gift. A resume changes nothing until the gift's package is
 * installed; the next resume then sets REMOVE_ADS, turns ads off and stamps the reward time. Two
 * more tests seed a reward 8 or 6 days old and check whether it ends or lasts once the config is
 * read.
 */
package com.galvitro.kidsvideos.screens;

import static com.galvitro.kidsvideos.screens.Screens.row;
import static com.galvitro.kidsvideos.screens.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.galvitro.kidsvideos.ApplicationController;
import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.prefs.SharedPreferenceApi;
import com.galvitro.kidsvideos.data.model.GiftModel;
import com.galvitro.kidsvideos.ui.screen.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    /**
     * The gift's deeplink and the package installed later must match, so both take this one value.
     */
    private static final String GAME = "com.example.colourgame";
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86400000.
     */
    private static final long DAY = 86400000L;

    @BeforeClass
    public static void oneGiftOfSevenDays() throws Exception {
        // ENABLE_ADS is set to 1, and the single gift's expire field is the clock reading taken at
        // class setup.
        Screens.config("ENABLE_ADS", "1", "GIFT_LIST", "{\"items\":[{\"type\":0,\"title\":\"Colour Game\",\"deeplink\":\""
                + GAME + "\",\"button\":\"Install\",\"time\":7,\"expire\":" + System.currentTimeMillis() + "}]}");
    }

    @AfterClass
    public static void restore() {
        Screens.defaultConfig();
    }

    @Test
    public void aGiftIsTakenThenRewardedOnceItsAppIsInstalled() {
        // The controller is kept, not just the activity, so the test can pause and resume the main
        // screen.
        ActivityController<MainActivity> controller = Screens.start(false);
        MainActivity main = controller.get();
        View button = main.findViewById(R.id.btnGift);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        View gift = row(Screens.list(Screens.screen(main, "GiftFragment")), 0);
        assertEquals("Colour Game", text(gift, R.id.tvTitle));
        ApplicationController app = Screens.app();
        SharedPreferenceApi prefs = app.getSharedPreferences();
        prefs.put("ACTIVE_GIFT_TIME", 1L); // an earlier gift's reward
        gift.findViewById(R.id.btnSubmit).performClick();
        assertEquals(GAME, prefs.get("ACTIVE_GIFT", GiftModel.class).getDeeplink());
        // Taking the gift clears the earlier reward time of 1 back to 0.
        assertEquals(0L, (long) prefs.get("ACTIVE_GIFT_TIME", 0L));
        assertEquals("market://details?id=" + GAME, shadowOf(app).getNextStartedActivity().getDataString());
        // This resume happens before the package is installed, so REMOVE_ADS must still be false
        // afterwards.
        controller.pause().resume();
        assertFalse(prefs.get("REMOVE_ADS", false));
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = GAME;
        // Registers the game with the shadow package manager so that the next resume can find the
        // package installed.
        shadowOf(app.getPackageManager()).installPackage(game);
        controller.pause().resume();
        assertTrue(prefs.get("REMOVE_ADS", false));
        assertFalse(app.isEnableAds());
        // The reward time is stamped only after the install is seen.
        assertNotEquals(0L, (long) prefs.get("ACTIVE_GIFT_TIME", 0L));
    }

    @Test
    public void aRewardedGiftEndsAfterItsDays() {
        // A reward 8 days old against the gift's 7 days.
        SharedPreferenceApi prefs = rewardedDaysAgo(8);
        // The checks need the app to read its config after the preferences are seeded, so the test
        // waits until that read is done.
        Screens.waitFor("the config", () -> Screens.app().isConfigReady());
        assertEquals(0L, (long) prefs.get("ACTIVE_GIFT_TIME", 0L));
        assertFalse(prefs.get("REMOVE_ADS", false));
        assertTrue(Screens.app().isEnableAds());
    }

    @Test
    public void aRewardedGiftLastsItsDays() {
        // A reward 6 days old, still within the gift's 7 days.
        SharedPreferenceApi prefs = rewardedDaysAgo(6);
        Screens.waitFor("the config", () -> Screens.app().isConfigReady());
        assertNotEquals(0L, (long) prefs.get("ACTIVE_GIFT_TIME", 0L));
        assertTrue(prefs.get("REMOVE_ADS", false));
        assertFalse(Screens.app().isEnableAds());
    }

    /** As MainActivity.checkGift leaves a rewarded gift, before the app's config is read. */
    private static SharedPreferenceApi rewardedDaysAgo(int days) {
        SharedPreferenceApi prefs = Screens.app().getSharedPreferences();
        long now = System.currentTimeMillis();
        prefs.put("ACTIVE_GIFT", new GiftModel(0, "Colour Game", null, null, GAME, "Install", 7, now));
        // days is an int and DAY is a long, so the product is computed as a long. For 8 days it is
        // 691200000 ms.
        prefs.put("ACTIVE_GIFT_TIME", now - days * DAY);
        prefs.put("REMOVE_ADS", true);
        return prefs;
    }
}
