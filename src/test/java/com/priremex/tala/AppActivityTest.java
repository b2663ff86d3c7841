/*
 * Robolectric tests that drive AppActivity through its lifecycle. They check what onCreate sets
 * up: the engine view, the PluginWrapper statics, the notification channel, immersive mode and the
 * static device facts. They also check that lifecycle and back-press events reach PluginWrapper
 * first, and that leaving the game schedules a single daily reminder with the receiver enabled.
 * The lifecycle test replaces PluginWrapper's statics with a Mockito static mock inside a
 * try-with-resources block. That mock exists only within the block, so the other tests see the
 * plain class.
 */
package com.priremex.tala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowBuild;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Checks mask the decor view's flags with this set, so any other visibility bits the activity
     * adds do not affect the result.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    @Test
    public void launcherStartsTheGameScreen() {
        Application context = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry must resolve to AppActivity for this intent to name it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // onCreate is expected to hand both the created view and the activity itself to
        // PluginWrapper's static fields.
        assertSame(content.getChildAt(0), PluginWrapper.sGLSurfaceView);
        assertSame(activity, PluginWrapper.sActivity);
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // onCreate must create the reminder channel that AlarmReceiver posts to, with high
        // importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                manager.getNotificationChannel("com.priremex.phom").getImportance());
        assertEquals(IMMERSIVE, activity.getWindow().getDecorView().getSystemUiVisibility() & IMMERSIVE);
    }

    @Test
    public void deviceFactsAreReadOnCreate() {
        // The model contains a space, a no-break space, '|' and a tab, and every one of them must
        // be gone in the expected "Pixel3XLab".
        ShadowBuild.setModel("Pixel 3\u00A0XL|a\tb");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3");

        Robolectric.buildActivity(AppActivity.class).setup();

        // These getters are static and are read after setup, so onCreate stores the values in
        // static state that outlives the activity instance.
        assertEquals("com.priremex.tala.tldl", AppActivity.getBundleId());
        assertEquals("1", AppActivity.getBuildCode());
        assertEquals("a1b2c3", AppActivity.getUDID());
        assertEquals("Pixel3XLab", AppActivity.getDeviceName());
    }

    @Test
    public void pluginsGetEventsFirst() {
        // Inside this block every PluginWrapper static method is mocked, so onBackPressed returns
        // false unless it is stubbed, and calls are recorded for verification.
        try (MockedStatic<PluginWrapper> plugins = mockStatic(PluginWrapper.class)) {
            ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
            AppActivity activity = controller.get();

            // If the plugin layer claims the back press, the activity must not finish.
            plugins.when(PluginWrapper::onBackPressed).thenReturn(true);
            activity.onBackPressed();
            assertFalse(activity.isFinishing());

            plugins.when(PluginWrapper::onBackPressed).thenReturn(false);
            activity.onBackPressed();
            assertTrue(activity.isFinishing());

            // Only the relative order of onStart, onResume and onDestroy is verified; whether
            // onPause is called is not checked.
            controller.pause().stop().destroy();
            InOrder order = inOrder(PluginWrapper.class);
            order.verify(plugins, PluginWrapper::onStart);
            order.verify(plugins, PluginWrapper::onResume);
            order.verify(plugins, PluginWrapper::onDestroy);
        }
    }

    @Test
    public void fullScreenComesBackWithFocus() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        View decorView = activity.getWindow().getDecorView();
        // Clearing the flags first means that anything found afterwards was set by the focus
        // handler.
        decorView.setSystemUiVisibility(0);

        // Losing focus must leave the flags untouched.
        activity.onWindowFocusChanged(false);
        assertEquals(0, decorView.getSystemUiVisibility());

        activity.onWindowFocusChanged(true);
        assertEquals(IMMERSIVE, decorView.getSystemUiVisibility() & IMMERSIVE);
    }

    @Test
    public void leavingSchedulesTheReminderADayAhead() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Leaving and returning once before the measured leave means two schedules occur, yet only
        // one alarm is allowed below, so the second schedule must replace the first rather than
        // add to it.
        controller.pause().stop().restart().start().resume();
        long before = Calendar.getInstance().getTimeInMillis();
        controller.pause().stop();
        long after = Calendar.getInstance().getTimeInMillis();

        AlarmManager alarms = controller.get().getSystemService(AlarmManager.class);
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The lower bound allows one second of slack below the earliest possible trigger time.
        assertTrue(alarm.getTriggerAtMs() >= before + AlarmManager.INTERVAL_DAY - 1000);
        assertTrue(alarm.getTriggerAtMs() <= after + AlarmManager.INTERVAL_DAY);
        ComponentName receiver = new ComponentName(controller.get(), AlarmReceiver.class);
        // The receiver component is expected to be enabled whenever a reminder is scheduled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                controller.get().getPackageManager().getComponentEnabledSetting(receiver));
    }
}
