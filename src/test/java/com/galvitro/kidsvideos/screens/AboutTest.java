/*
 * Checks the About screen reached from the fifth bottom tab (index 4). With the class config's
 * APP_VERSION set to 44, it checks that the screen shows the version text, hides the last-version
 * label, and that the update button starts a market link for the app's own package.
 */
package com.galvitro.kidsvideos.screens;

import static com.galvitro.kidsvideos.screens.Screens.row;
import static com.galvitro.kidsvideos.screens.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.ui.screen.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @BeforeClass
    public static void newerVersionPublished() throws Exception {
        // JSONTokener parses "44" as the JSON number 44, so the temporary config copy holds a
        // number rather than a string.
        Screens.config("APP_VERSION", "44");
    }

    @AfterClass
    public static void restore() {
        // Points the config back at the default document so that later test classes do not read
        // this class's copy.
        Screens.defaultConfig();
    }

    @Test
    public void aboutShowsTheVersionAndTheUpdateButton() {
        MainActivity main = Screens.startMain(false);
        // Clicking the about entry in row 0 of tab 4's list must add a fragment tagged
        // AboutFragment, and screen() waits for that fragment's view.
        row(Screens.list(Screens.tab(main, 4)), 0).findViewById(R.id.layout_about).performClick();
        View about = Screens.screen(main, "AboutFragment").getView();
        assertEquals("Version 2.0.2", text(about, R.id.tvVersion));
        assertEquals(View.GONE, about.findViewById(R.id.tvLastVersion).getVisibility());
        about.findViewById(R.id.btnUpdate).performClick();
        // getNextStartedActivity reads the intent that the update click started, so nothing else
        // may start an activity between the click and this check.
        assertEquals("market://details?id=com.galvitro.kidsvideos", shadowOf(Screens.app()).getNextStartedActivity().getDataString());
    }
}
