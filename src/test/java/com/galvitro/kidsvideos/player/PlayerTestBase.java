/*
 * Holds the shared setup and helpers for the player tests. Before each test, it clears sticky
 * EventBus events and starts a local HTTP server on a free port, exposing its address through a
 * system property. It then launches SplashActivity, waits for the activity that Splash starts, and
 * builds MainActivity from that intent. The server records every request path in hits, which tests
 * read to see what was fetched. The wait helpers advance the main looper in small steps while real
 * threads run, so both UI and background work progress.
 */
package com.galvitro.kidsvideos.player;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.galvitro.kidsvideos.ApplicationController;
import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.TestSupport;
import com.galvitro.kidsvideos.data.local.db.entity.Video;
import com.galvitro.kidsvideos.data.repository.AppRepository;
import com.galvitro.kidsvideos.ui.screen.MainActivity;
import com.galvitro.kidsvideos.ui.screen.home.HomeAdapter;
import com.galvitro.kidsvideos.ui.screen.splash.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as the launcher does (Splash seeds the catalogue, then MainActivity) with a watch-page
 * server on this machine: /watch?v=<id> lists /media/<id>.mp4 (a 10-minute movie header); ids starting
 * with "bad" answer 404 and "none" an empty stream list.
 */
abstract class PlayerTestBase {
    /**
     * Server threads add to this list while the test thread reads it, so it needs a concurrent
     * list.
     */
    final List<String> hits = new CopyOnWriteArrayList<>();
    HttpServer server;
    String base;
    ApplicationController app;
    ActivityController<MainActivity> controller;
    MainActivity main;
    AppRepository repo;

    @Before
    public void startApp() throws Exception {
        EventBus.getDefault().removeAllStickyEvents();
        // Port 0 takes any free port; the real one is read back into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().toString();
            hits.add(path);
            // The greedy pattern keeps the text after the last "v=". Media paths have no "v=", so
            // their id is the whole path starting with "/", which never matches bad or none and
            // always gets 200.
            String id = path.replaceFirst(".*v=", "");
            byte[] body = path.startsWith("/watch") ? ("{\"videoStreams\":[" + (id.startsWith("none") ? ""
                    : "{\"url\":\"/media/" + id + ".mp4\"}") + "]}").getBytes(StandardCharsets.UTF_8) : movie();
            // The content length is the body size; a "bad" watch id gets 404 with the stream-list
            // body.
            ex.sendResponseHeaders(id.startsWith("bad") ? 404 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Set before any activity is created.
        System.setProperty("kidsvideos.youtubeBaseUrl", base);
        app = (ApplicationController) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        // Splash starts MainActivity itself; the started intent is captured from the shadow
        // application and reused to build the real activity.
        TestSupport.waitFor("MainActivity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        controller = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        main = controller.get();
        repo = KoinJavaComponent.get(AppRepository.class);
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** A 'moov' box whose 'mvhd' gives 600 s. */
    static byte[] movie() {
        // The buffer is 36 bytes: an outer box of 36, an inner box of 28, three zero fields, then
        // timescale 1000 and duration 600,000, which gives 600,000 / 1000 = 600 s.
        return ByteBuffer.allocate(36).putInt(36).putInt(0x6d6f6f76).putInt(28).putInt(0x6d766864)
                .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(600_000).array();
    }

    /** Runs the main looper with its clock moving, while background work goes on. */
    static void until(String what, BooleanSupplier condition) {
        // The 15-second limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for " + what);
            // Each pass advances the looper by 50 ms and sleeps 10 ms of real time, so network and
            // database threads can finish.
            run(50);
            sleep(10);
        }
    }

    static void run(long ms) {
        // The paused main looper's clock moves forward, and tasks due within that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static <T> T get(Single<T> single) {
        // The query runs on the io scheduler while the test thread blocks for the result.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Down and up at the same point, 10 ms apart, form a tap.
     */
    static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    VideoView player() {
        return main.findViewById(R.id.videoView);
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    RecyclerView panel() {
        return main.findViewById(R.id.layoutInfo).findViewById(R.id.recycler_view);
    }

    /** The row's view, scrolled to (rows are re-created when changed, so look them up each time). */
    static View row(RecyclerView list, int position) {
        // Scrolling first makes the holder bound; the wait covers the layout pass that binds it.
        list.scrollToPosition(position);
        until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the first video on Home, waits until it plays and its panel lists the related videos. */
    Video playFromHome() {
        RecyclerView[] home = new RecyclerView[1];
        // The Home list is found by searching the container's view tree until it exists.
        until("home", () -> (home[0] = homeList(main.findViewById(R.id.container))) != null);
        View item = row(home[0], 1);
        String name = ((TextView) item.findViewById(R.id.tvTitle)).getText().toString();
        item.performClick();
        until("player", () -> player().isPlaying() && main.findViewById(R.id.draggingView).getVisibility() == View.VISIBLE);
        until("related", () -> main.getRelateVideoList().size() > 0);
        // Extra looper time lets panel updates settle before the tests read rows.
        run(500);
        // The video is matched by name against the catalogue; no match fails with that name.
        for (Video v : get(repo.getVideoListDB())) if (v.getName().equals(name)) return v;
        throw new AssertionError(name);
    }

    /** The top drawable of a panel button comes from this resource. */
    static boolean shows(TextView button, int drawable) {
        // Index 1 of the compound drawables is the top one.
        return shadowOf(button.getCompoundDrawables()[1]).getCreatedFromResId() == drawable;
    }

    static RecyclerView homeList(View view) {
        // A depth-first search returns the first RecyclerView whose adapter is a HomeAdapter, or
        // null if the tree holds none.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeAdapter) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = homeList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
