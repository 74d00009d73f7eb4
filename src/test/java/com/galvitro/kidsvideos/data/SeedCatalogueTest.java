package com.galvitro.kidsvideos.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.galvitro.kidsvideos.TestSupport;
import com.galvitro.kidsvideos.data.repository.AppRepository;
import com.galvitro.kidsvideos.ui.screen.MainActivity;
import com.galvitro.kidsvideos.ui.screen.splash.SplashActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeedCatalogueTest {
    @Test
    public void splashSeedsChannelsAndVideosThenOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        TestSupport.waitFor("MainActivity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        AppRepository repository = KoinJavaComponent.get(AppRepository.class);
        assertEquals(3, repository.getChannelListDB().subscribeOn(Schedulers.io()).blockingGet().size());
        assertEquals(10, repository.getVideoListDB().subscribeOn(Schedulers.io()).blockingGet().size());
        assertEquals(1, repository.getChannelVersion());
    }
}
