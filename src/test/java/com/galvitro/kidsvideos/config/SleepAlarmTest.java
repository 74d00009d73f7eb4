/*
 * Submits the sleep-timer dialog and checks that the alarm it schedules is aimed at AlarmReceiver.
 * The check uses both the saved intent and its action alone within this package. The alarm is read
 * back from Robolectric's shadow AlarmManager.
 */
package com.galvitro.kidsvideos.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.service.AlarmReceiver;
import com.galvitro.kidsvideos.ui.dialog.DialogSchedule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sleep timer's alarm is checked on its scheduled intent; delivering it would end the process. */
@RunWith(RobolectricTestRunner.class)
public class SleepAlarmTest {
    @Test
    public void sleepTimerAlarmReachesAlarmReceiversStopMusicAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An anonymous subclass with empty callbacks; only the submit button's effect on
        // AlarmManager is checked.
        new DialogSchedule(activity) {
            @Override
            public void onCancelSchedule() {
            }

            @Override
            public void onSubmitSchedule() {
            }
        }.findViewById(R.id.btnSubmit).performClick();

        // Takes the next scheduled alarm and the Intent saved in its PendingIntent.
        Intent fired = shadowOf(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation)
                .getSavedIntent();
        // The action string that the receiver must match.
        assertEquals("com.galvitro.kidsvideos.alarm.stopmusic", fired.getAction());
        PackageManager packages = activity.getPackageManager();
        assertEquals(AlarmReceiver.class.getName(), packages.queryBroadcastReceivers(fired, 0).get(0).activityInfo.name);
        // Rebuilt with only the action and package, so the match rests on the manifest's intent
        // filter and not on any component set on the saved intent.
        Intent byAction = new Intent(fired.getAction()).setPackage(activity.getPackageName());
        assertEquals(AlarmReceiver.class.getName(), packages.queryBroadcastReceivers(byAction, 0).get(0).activityInfo.name);
    }
}
