package com.galvitro.kidsvideos.screens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitro.kidsvideos.ApplicationController;
import com.galvitro.kidsvideos.TestSupport;
import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.ui.screen.MainActivity;
import com.galvitro.kidsvideos.ui.screen.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Reaches the screens as a user does: the main screen, its tabs, rows and popups. */
final class Screens {
    private static final String CONFIG = "kidsvideos.remoteConfigUrl";
    private static final String DEFAULT_CONFIG = System.getProperty(CONFIG);

    private Screens() {
    }

    /** Runs the main looper, its clock moving with real time (so delayed posts run), until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) {
        TestSupport.waitFor(what, condition);
    }

    /** Points the remote config at the default document with the given keys set (pairs of key and JSON text). */
    static void config(String... keyValues) throws Exception {
        JSONObject document = new JSONObject(new String(Files.readAllBytes(Paths.get(DEFAULT_CONFIG)), StandardCharsets.UTF_8));
        for (int i = 0; i < keyValues.length; i += 2) {
            document.put(keyValues[i], new JSONTokener(keyValues[i + 1]).nextValue());
        }
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), document.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(CONFIG, file.getPath());
    }

    static void defaultConfig() {
        System.setProperty(CONFIG, DEFAULT_CONFIG);
    }

    static ApplicationController app() {
        return (ApplicationController) RuntimeEnvironment.getApplication();
    }

    /** The main screen once the config is ready; with seed, the splash screen first fills the catalogue. */
    static ActivityController<MainActivity> start(boolean seed) {
        EventBus.getDefault().removeAllStickyEvents();
        Application app = app();
        if (seed) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            waitFor("the splash screen to hand over", () -> shadowOf(app).getNextStartedActivity() != null);
        }
        waitFor("the config", () -> app().isConfigReady());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screen(main.get(), "MainFragment");
        return main;
    }

    static MainActivity startMain(boolean seed) {
        return start(seed).get();
    }

    /** The full screen with this tag, once its view is made. */
    static Fragment screen(MainActivity main, String tag) {
        waitFor(tag, () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the bottom tab and gives its fragment once its view is made. */
    static Fragment tab(MainActivity main, int position) {
        ((ViewGroup) main.findViewById(R.id.bottomNavigation)).getChildAt(position).performClick();
        Fragment home = screen(main, "MainFragment");
        waitFor("tab " + position, () -> {
            Fragment f = home.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG" + position);
            return f != null && f.getView() != null;
        });
        return home.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG" + position);
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    /** The row at the adapter position, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Picks the entry with this title from the popup menu shown last. */
    static void choose(String title) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView entries = (ListView) content;
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (title.equals(((MenuItem) entries.getAdapter().getItem(i)).getTitle().toString())) {
                entries.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("No popup entry " + title);
    }
}
