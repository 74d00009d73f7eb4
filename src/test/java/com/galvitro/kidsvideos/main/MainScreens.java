package com.galvitro.kidsvideos.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitro.kidsvideos.ApplicationController;
import com.galvitro.kidsvideos.TestSupport;
import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.ui.screen.MainActivity;
import com.galvitro.kidsvideos.ui.screen.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the main screen as the app does and reaches its Home list. */
final class MainScreens {
    private MainScreens() {
    }

    /** Runs the main looper with its clock following real time (delayed posts run) until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) {
        TestSupport.waitFor(what, condition);
    }

    static ApplicationController app() {
        return (ApplicationController) RuntimeEnvironment.getApplication();
    }

    /** MainActivity once the config is ready; with splash, reached from SplashActivity after it seeds the catalogue. */
    static MainActivity startMain(boolean splash) {
        Intent intent = new Intent(app(), MainActivity.class);
        if (splash) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent[] next = new Intent[1];
            waitFor("the splash screen to hand over", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
            intent = next[0];
        }
        waitFor("the config", () -> app().isConfigReady());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The Home tab's fragment once its view is made. */
    static Fragment home(MainActivity main) {
        Fragment[] home = new Fragment[1];
        waitFor("the Home tab", () -> {
            Fragment mainFragment = main.getSupportFragmentManager().findFragmentByTag("MainFragment");
            home[0] = mainFragment == null ? null : mainFragment.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG0");
            return home[0] != null && home[0].getView() != null;
        });
        return home[0];
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler_view);
    }
}
