/*
 * Robolectric test showing that cancelReminder undoes setReminder. It must remove the scheduled
 * alarm and set the receiver component to disabled, so the component is not left enabled once the
 * alarm is gone.
 */
package com.priremex.tala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationSchedulerTest {

    @Test
    public void cancelReminderDisablesReceiverAndRemovesAlarm() {
        Application context = RuntimeEnvironment.getApplication();
        // The arguments are hour 24, minute 0 and second 0, the same one-day offset that leaving
        // the game uses.
        NotificationScheduler.setReminder(context, AlarmReceiver.class, 24, 0, 0);

        // Cancelling must clear every scheduled alarm, not only the one just set, for the
        // emptiness check below to pass.
        NotificationScheduler.cancelReminder(context, AlarmReceiver.class);

        assertTrue(shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, AlarmReceiver.class)));
    }
}
