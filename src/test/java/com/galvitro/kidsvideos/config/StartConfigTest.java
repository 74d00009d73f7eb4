/*
 * Robolectric tests of what ApplicationController does with the remote config it fetches at
 * start-up. A static loopback server answers /config with the next document a test places in
 * answers, waiting up to 15 seconds; an empty or missing answer becomes a 404 with no body. Each
 * test registers for the sticky InitDataEvent and waits for a ready one, then checks the ad units,
 * update flags, gift list and the REMOVE_ADS and gift preferences.
 */
package com.galvitro.kidsvideos.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.galvitro.kidsvideos.ApplicationController;
import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.TestSupport;
import com.galvitro.kidsvideos.data.model.GiftModel;
import com.galvitro.kidsvideos.interfaces.eventBus.InitDataEvent;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ApplicationController.onCreate fetches the remote config; each test answers its app's fetch. */
@RunWith(RobolectricTestRunner.class)
public class StartConfigTest {
    /**
     * Four gifts: type 0 for an installed and for a missing package, then one of type 1 and one of
     * type 2; ad_next_display is 0.
     */
    private static final String CONFIG = "{\"ad_home\":\"home-unit\",\"ad_fullscreen\":\"full-unit\","
            + "\"ad_count_display\":3,\"ad_next_display\":0,\"UPSTORE_VERSION\":43,\"APP_VERSION\":44,"
            + "\"FORCE_UPDATE\":1,\"UPDATE_TEXT\":\"Please update\",\"Dev_Name\":\"Galvitro\",\"ENABLE_ADS\":1,"
            + "\"GIFT_LIST\":{\"items\":[{\"type\":0,\"deeplink\":\"com.installed.app\"},"
            + "{\"type\":0,\"deeplink\":\"com.missing.app\"},{\"type\":1,\"deeplink\":\"one\"},{\"type\":2,\"deeplink\":\"two\"}]}}";
    /**
     * One day in milliseconds.
     */
    private static final long DAY = 86400000L;
    /**
     * Static because the server outlives each test; the handler takes answers in the order the
     * tests add them.
     */
    private static final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
    private static HttpServer server;
    /**
     * The property's earlier value, returned by setProperty, so that stopServer can restore it.
     */
    private static String previousUrl;
    private InitDataEvent posted;

    // The fetch starts before the test body, so the server holds it until the test gives the answer.
    @BeforeClass
    public static void serveConfig() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            String document = null;
            try {
                // Blocks for up to 15 seconds for a test to supply a document; on timeout,
                // document stays null.
                document = answers.poll(15, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] body = document == null ? new byte[0] : document.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows, so an empty answer is sent as
            // a bodiless 404.
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        previousUrl = System.setProperty("kidsvideos.remoteConfigUrl",
                "http://localhost:" + server.getAddress().getPort() + "/config");
    }

    @AfterClass
    public static void stopServer() {
        System.setProperty("kidsvideos.remoteConfigUrl", previousUrl);
        server.stop(0);
    }

    // Listens itself: a MainActivity left started by an earlier test takes the sticky event away.
    @Before
    public void listen() {
        // Cleared so a sticky event left by an earlier test cannot end the wait before this test's
        // fetch is answered.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because it is sticky, an event posted before registration is still delivered when register
     * is called.
     */
    @Subscribe(sticky = true)
    public void onInitData(InitDataEvent event) {
        posted = event;
    }

    /**
     * Hands the document to the waiting server handler, then runs the looper until a ready
     * InitDataEvent arrives.
     */
    private ApplicationController startWith(String document) {
        answers.add(document);
        TestSupport.waitFor("InitDataEvent", () -> posted != null && posted.isReady());
        return (ApplicationController) RuntimeEnvironment.getApplication();
    }

    private static List<String> giftDeeplinks(ApplicationController app) {
        List<String> links = new ArrayList<>();
        for (GiftModel gift : app.getGiftList().getItems()) links.add(gift.getDeeplink());
        return links;
    }

    @Test
    public void failedFetchStillPostsInitData() {
        // An empty answer becomes a 404, and the config still reports ready.
        assertTrue(startWith("").isConfigReady());
    }

    @Test
    public void configSetsTheFlagsAndALapsedGiftTurnsRemoveAdsOff() {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.installed.app";
        shadowOf(app.getPackageManager()).installPackage(installed);
        long now = System.currentTimeMillis();
        app.sharedPreferences.put("REMOVE_ADS", true);
        app.sharedPreferences.put("ACTIVE_GIFT", new GiftModel(0, "Gift", null, null, "com.gift.app", null, 7, now));
        // The gift time is set eight days back here, against one day in the next test; only here
        // does REMOVE_ADS end up false.
        app.sharedPreferences.put("ACTIVE_GIFT_TIME", now - 8 * DAY);

        startWith(CONFIG);
        assertEquals("home-unit", app.getAdAdHome());
        assertEquals("full-unit", app.getAdAdFullScreen());
        assertEquals(app.getString(R.string.ad_native), app.getAdNative());
        assertEquals(app.getString(R.string.ad_video_detail), app.getAdAdVideoDetail());
        assertEquals(3, app.getAdCountDisplay());
        // ad_next_display is 0 in the document, yet 10 is expected.
        assertEquals(10, app.getAdNextDisplay());
        assertTrue(app.isUpStore() && app.isUpdateApp() && app.isForceUpdate());
        assertEquals("Please update", app.getUpdateText());
        assertEquals("Galvitro", app.getDevName());
        assertFalse(app.sharedPreferences.get("REMOVE_ADS", true));
        // The lapsed gift's time is reset to 0.
        assertEquals(0L, (long) app.sharedPreferences.get("ACTIVE_GIFT_TIME", -1L));
        assertTrue(app.isEnableAds());
        // com.installed.app, installed above, is left out of the gift list.
        assertEquals(Arrays.asList("com.missing.app", "one", "two"), giftDeeplinks(app));
    }

    @Test
    public void removeAdsWithAGiftStillRunningKeepsAdsOff() {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        app.sharedPreferences.put("REMOVE_ADS", true);
        app.sharedPreferences.put("ACTIVE_GIFT", new GiftModel(0, "Gift", null, null, "com.gift.app", null, 7, now));
        // Only one day back this time.
        app.sharedPreferences.put("ACTIVE_GIFT_TIME", now - DAY);

        startWith(CONFIG);
        assertTrue(app.sharedPreferences.get("REMOVE_ADS", false));
        assertFalse(app.isEnableAds());
        // While the gift runs, only the type 2 item remains in the list.
        assertEquals(Arrays.asList("two"), giftDeeplinks(app));
    }
}
