/*
 * Checks how SplashActivity seeds the channel and video catalogue from the remote config document,
 * and that it always goes on to MainActivity. The kidsvideos.remoteConfigUrl property holds a file
 * path; tests read that file, or point the property at a missing file or a patched temporary copy,
 * and always restore it afterwards. The stored channel version decides whether seeding happens:
 * with version 1 already stored, the default document seeds nothing.
 */
package com.galvitro.kidsvideos.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.galvitro.kidsvideos.TestSupport;
import com.galvitro.kidsvideos.data.local.db.entity.Channel;
import com.galvitro.kidsvideos.data.repository.AppRepository;
import com.galvitro.kidsvideos.ui.screen.MainActivity;
import com.galvitro.kidsvideos.ui.screen.splash.SplashActivity;

import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeedCatalogueTest {
    /**
     * setup runs the splash through create, start and resume. The poll then takes the next started
     * activity from the application shadow. A one-slot array holds it because a lambda cannot
     * assign a local variable.
     */
    private static String splashOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        TestSupport.waitFor("MainActivity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void splashSeedsChannelsAndVideosThenOpensMain() {
        assertEquals(MainActivity.class.getName(), splashOpensMain());
        AppRepository repository = KoinJavaComponent.get(AppRepository.class);
        // With the default document and nothing stored, seeding adds 3 channels and 10 videos and
        // records channel version 1.
        assertEquals(3, repository.getChannelListDB().subscribeOn(Schedulers.io()).blockingGet().size());
        assertEquals(10, repository.getVideoListDB().subscribeOn(Schedulers.io()).blockingGet().size());
        assertEquals(1, repository.getChannelVersion());
    }

    @Test
    public void noNewerVersionGoesStraightOn() {
        AppRepository repository = KoinJavaComponent.get(AppRepository.class);
        // With version 1 already stored, the splash moves on without seeding, so the channel table
        // stays empty.
        repository.updateChannelVersion(1);
        assertEquals(MainActivity.class.getName(), splashOpensMain());
        assertEquals(0, repository.getChannelListDB().subscribeOn(Schedulers.io()).blockingGet().size());
    }

    @Test
    public void aFailedFetchOpensMainOnce() {
        AppRepository repository = KoinJavaComponent.get(AppRepository.class);
        repository.updateChannelVersion(1);
        String defaultConfig = System.getProperty("kidsvideos.remoteConfigUrl");
        // The .missing suffix names a file that does not exist, so the fetch fails. The finally
        // block restores the property even if an assertion throws.
        System.setProperty("kidsvideos.remoteConfigUrl", new File(defaultConfig + ".missing").getPath());
        try {
            assertEquals(MainActivity.class.getName(), splashOpensMain());
            // Keeps the looper running for a while, so a second start of MainActivity caused by
            // the failure would be queued.
            TestSupport.runFor(500);
        } finally {
            System.setProperty("kidsvideos.remoteConfigUrl", defaultConfig);
        }
        // getNextStartedActivity removes what it returns, so the start seen earlier is gone and
        // any further start would show up here.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void upstoreSeedsTheFakeChannelList() throws Exception {
        String defaultConfig = System.getProperty("kidsvideos.remoteConfigUrl");
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get(defaultConfig)), StandardCharsets.UTF_8));
        // The default document is copied and given an UPSTORE_VERSION of 43 and a fake channel
        // list with a single channel.
        config.put("UPSTORE_VERSION", 43).put("CHANNEL_FAKE_LIST", new JSONObject("{\"items\":[{\"channelId\":\"UCfake\","
                + "\"name\":\"Fake\",\"videoCount\":0,\"subscribers\":0,\"type\":0}]}"));
        File file = File.createTempFile("remote-config", ".json");
        // The temporary file is removed when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("kidsvideos.remoteConfigUrl", file.getPath());
        try {
            assertEquals(MainActivity.class.getName(), splashOpensMain());
        } finally {
            System.setProperty("kidsvideos.remoteConfigUrl", defaultConfig);
        }
        AppRepository repository = KoinJavaComponent.get(AppRepository.class);
        List<Channel> channels = repository.getChannelListDB().subscribeOn(Schedulers.io()).blockingGet();
        // Only the fake list's channel is stored, so it replaced the default document's channels.
        assertEquals(1, channels.size());
        assertEquals("UCfake", channels.get(0).getChannelId());
    }
}
