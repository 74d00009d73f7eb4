/*
 * Robolectric tests that send a push message to the app's messaging service and check the posted
 * notification, its tap intent and what MainActivity and ProcessNotifyActivity start from it. A
 * loopback HTTP server made in setUp serves a 40×30 PNG for /img.png and one JSON document for
 * every other path, and records each request URI; its base URL is put in the
 * kidsvideos.youtubeBaseUrl system property. push builds a RemoteMessage from key–value pairs and
 * hands it to a freshly set-up service. awaitNotification and TestSupport.waitFor keep the main
 * looper running until the background work has posted.
 */
package com.galvitro.kidsvideos.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.TestSupport;
import com.galvitro.kidsvideos.data.local.db.entity.Video;
import com.galvitro.kidsvideos.fcm.MyFirebaseMessagingService;
import com.galvitro.kidsvideos.fcm.ProcessNotifyActivity;
import com.galvitro.kidsvideos.ui.screen.MainActivity;
import com.galvitro.kidsvideos.worker.MyWorker;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A push message goes through MyFirebaseMessagingService and NotifyHelper to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * A thread-safe list, because the server thread adds to it while the test thread reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private HttpServer server;

    // A server on this machine gives the image and the watch page. Robolectric does not start the
    // manifest's WorkManagerInitializer, so the test does its part; the first instance then stays in
    // the class loader for later tests.
    @Before
    public void setUp() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 40×30 image; the notification picture's width of 40 is checked against it later.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            // Any path except /img.png gets the same JSON with a single video stream URL.
            byte[] body = exchange.getRequestURI().getPath().equals("/img.png") ? png.toByteArray()
                    : "{\"videoStreams\":[{\"url\":\"/media/v.mp4\"}]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("kidsvideos.youtubeBaseUrl", url(""));
        try {
            // Runnable::run makes WorkManager run each worker on the thread that dispatches it.
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        } catch (IllegalStateException alreadyInitialized) {
        }
    }

    @After
    public void tearDown() {
        // Cleared and stopped so the next test starts with a fresh server and property.
        System.clearProperty("kidsvideos.youtubeBaseUrl");
        server.stop(0);
    }

    private String url(String path) {
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    private void push(String type, String id, String name, String view) {
        // The default image points at the local server, so each image fetch shows up in requests.
        push(type, id, name, view, url("/img.png"));
    }

    private void push(String type, String id, String name, String view, String img) {
        Map<String, String> data = new HashMap<>();
        String[] pairs = {"type", type, "id", id, "name", name, "img", img, "description", "For kids",
                "date", "2020-02-11", "view", view, "parentId", "UCkids0001"};
        // A null value leaves its key out entirely; this is how the messages with no id, view or
        // image are built.
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i + 1] != null) data.put(pairs[i], pairs[i + 1]);
        // Each push sets up a new service instance, with onCreate called, before the message is
        // delivered.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    private List<WorkInfo> myWork() {
        try {
            // WorkManager tags every request with the worker's class name; get() blocks until the
            // query returns.
            return WorkManager.getInstance(app).getWorkInfosByTag(MyWorker.class.getName()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private Notification awaitNotification() {
        TestSupport.waitFor("notification", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    @Test
    public void pushPostsTheNotificationWhoseTapPlaysTheVideo() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Checks that the manifest sends the MESSAGING_EVENT action to this service.
        assertEquals(MyFirebaseMessagingService.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // Existing work is counted first, so the wait below needs at least one request added by
        // this push.
        int workBefore = myWork().size();
        push("0", "kv1", "Twinkle", "1000");
        Notification notification = awaitNotification();
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.getChannelId());
        assertEquals("Twinkle", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // A width of 40 shows that the picture is the PNG served from /img.png.
        assertEquals(40, ((Bitmap) notification.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        TestSupport.waitFor("MyWorker", () -> myWork().size() > workBefore
                && myWork().stream().allMatch(work -> work.getState() == WorkInfo.State.SUCCEEDED));

        // The Intent held inside the notification's PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, tap).setup();
        // Opening the tap intent makes the app request the watch page for kv1 from the server.
        TestSupport.waitFor("watch page", () -> requests.contains("/watch?v=kv1"));
        assertEquals("Twinkle", ((TextView) main.get().findViewById(R.id.tvTitleMini)).getText().toString());
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(main.get().getIntent().getBooleanExtra("KEY_PROCESS_NOTIFY", true));
        main.pause().stop().destroy();

        push("0", "kv4", "Bingo", "1");
        // Polls until the first notification in the manager's list carries the second title.
        TestSupport.waitFor("second", () -> "Bingo".equals(awaitNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString()));
        tap = shadowOf(awaitNotification().contentIntent).getSavedIntent();
        // The tap intent carries the Video parcelable, whose id is the pushed id.
        assertEquals("kv4", ((Video) tap.getParcelableExtra("KEY_MODEL_SCHEMA")).getVideoId());
    }

    @Test
    public void onlyAWellFormedMessageForAMissingAppIsShown() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.installed.app";
        shadowOf(app.getPackageManager()).installPackage(installed);
        push("1", "com.installed.app", "Installed", "1");
        push("0", null, "No id", "1");
        push("0", "kv2", "No view", null);
        push("0", "kv3", "No image", "1", null);
        push("1", "com.missing.app", "Missing", "1");
        assertEquals("Missing", awaitNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // Exactly one /img.png fetch, although three of the other messages carry the same image
        // URL.
        assertEquals(1, requests.stream().filter(r -> r.equals("/img.png")).count());
    }

    @Test
    public void notifyActivityHandsOnAndAType1TapOpensTheStorePage() {
        Video model = new Video("com.missing.app", "Missing", null, null, null, 1L, "", "", "", 0, 0L, 1, null);
        // The model and the type are passed as extras; the assertions below expect the type to be
        // passed on to MainActivity.
        Intent notify = new Intent(app, ProcessNotifyActivity.class).putExtra("KEY_MODEL_SCHEMA", model).putExtra("KEY_TYPE", 1);
        Robolectric.buildActivity(ProcessNotifyActivity.class, notify).setup();
        // getNextStartedActivity removes and returns the intent that the activity started.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("KEY_PROCESS_NOTIFY", false));
        assertEquals(1, main.getIntExtra("KEY_TYPE", 0));

        Robolectric.buildActivity(MainActivity.class, main).setup().pause().stop().destroy();
        assertEquals(Uri.parse("market://details?id=com.missing.app"), shadowOf(app).getNextStartedActivity().getData());
    }
}
