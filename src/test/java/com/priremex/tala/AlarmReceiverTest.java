/*
 * Robolectric tests that call AlarmReceiver.onReceive directly and then inspect the shadow
 * NotificationManager for the posted reminder and the shadow AlarmManager for the next alarm. A
 * plain intent aimed at the receiver should post the reminder. A boot intent should only re-arm
 * the alarm, using the hour, minute and second offset kept in LocalData. Each boot test measures
 * the alarm's trigger time against a clock reading taken before the call, and allows one second of
 * slack either way for time spent inside onReceive.
 */
package com.priremex.tala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    /**
     * Robolectric's application context, shared by the receiver, LocalData and the shadow system
     * services read below.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    private Notification posted() {
        // Looks up the reminder by notification id 100, and gives null when nothing was posted
        // under that id, which the boot test relies on.
        return shadowOf(context.getSystemService(NotificationManager.class)).getNotification(100);
    }

    /** Receives the broadcast and returns when the alarm that it sets, if any, is due. */
    private long receiveAndTriggerOffset(Intent intent) {
        // Read before onReceive runs, so the returned offset is measured from a moment no later
        // than the receiver's own clock reading.
        long before = Calendar.getInstance().getTimeInMillis();
        new AlarmReceiver().onReceive(context, intent);
        // Every caller expects the receiver to have set an alarm here.
        ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        return alarm.getTriggerAtMs() - before;
    }

    @Test
    public void alarmPostsTheReminder() {
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class));

        Notification notification = posted();
        assertEquals("com.priremex.phom", notification.getChannelId());
        assertEquals("TIEN LEN", notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(Arrays.asList("Chơi tiến lên thôi.", "Đánh bài tiến lên nào.", "Luyện bài tiến lên đi.")
                .contains(notification.extras.getString(Notification.EXTRA_TEXT)));
        assertEquals(R.mipmap.icon_silhouette, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void bootInAnyCaseRearmsFromStoredOffsetWithoutNotifying() {
        LocalData localData = new LocalData(context);
        localData.set_hour(2);
        localData.set_min(30);
        localData.set_sec(15);

        // This is a lowercase copy of the boot action, and the receiver is still expected to
        // re-arm, so the action must be matched without regard to case.
        long offset = receiveAndTriggerOffset(new Intent("android.intent.action.boot_completed"));

        // 2 h 30 min 15 s is 9,015 s, which is 9,015,000 ms.
        long expected = (2 * 3600 + 30 * 60 + 15) * 1000L;
        assertTrue(offset >= expected - 1000 && offset <= expected + 1000);
        assertNull(posted());
    }

    @Test
    public void bootWithNothingStoredRearmsForNow() {
        // With no stored offset, hour, minute and second all read as 0, so the alarm is due at
        // once, within one second.
        long offset = receiveAndTriggerOffset(new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertTrue(offset >= -1000 && offset <= 1000);
    }

    @Test
    public void bootAfterTheGameStoppedRearmsADayAhead() {
        // Stopping the activity is expected to store a one-day offset, which the boot broadcast
        // then reuses.
        Robolectric.buildActivity(AppActivity.class).setup().pause().stop();

        long offset = receiveAndTriggerOffset(new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertTrue(offset >= AlarmManager.INTERVAL_DAY - 1000 && offset <= AlarmManager.INTERVAL_DAY + 1000);
    }

    @Test
    public void negativeOffsetIsMovedADayOn() {
        // An offset of -3,600,000 ms would already be past, so the receiver adds a day: 86,400,000
        // − 3,600,000 = 82,800,000 ms.
        new LocalData(context).set_hour(-1);

        long offset = receiveAndTriggerOffset(new Intent(Intent.ACTION_BOOT_COMPLETED));

        long expected = AlarmManager.INTERVAL_DAY - 3600 * 1000L;
        assertTrue(offset >= expected - 1000 && offset <= expected + 1000);
    }
}
