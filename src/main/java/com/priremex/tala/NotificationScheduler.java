/*
 * Schedules, cancels and posts the app's reminder notification. setReminder saves its offset in
 * LocalData, cancels the earlier alarm, enables the receiver class again and sets a daily
 * repeating wall-clock alarm. cancelReminder disables that receiver and cancels the matching
 * PendingIntent. The alarm, both PendingIntents and the notification all use request code 100, so
 * a new reminder replaces the old one instead of adding another. AlarmReceiver calls
 * showNotification when the alarm fires, and tapping the notification opens the given activity.
 */
package com.priremex.tala;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import java.util.Calendar;

public class NotificationScheduler {


    /**
     * Used as the notification channel id, so it must match AppActivity's CHANNEL_ID.
     */
    public static final String TAG = "com.priremex.phom";
    /**
     * Shared by the alarm PendingIntent, the tap PendingIntent and the notification id.
     */
    public static final int DAILY_REMINDER_REQUEST_CODE = 100;


    /**
     * The arguments are an offset from now, not a time of day. For example, (24,0,0) adds 86,400
     * seconds. The offset is stored in LocalData, where the boot broadcast reads it back.
     */
    public static void setReminder(Context context, Class<?> cls,int _hour,int _min, int _sec)  {

        // Saved before scheduling, so a reboot can rebuild the alarm from the same offset.
        LocalData localData = new LocalData(context);
        localData.set_hour(_hour);
        localData.set_min(_min);
        localData.set_sec(_sec);

        Calendar calendar = Calendar.getInstance();
        Calendar setcalendar = Calendar.getInstance();

        // Example: (1,30,15) adds 3600 + 1800 + 15 = 5415 seconds. The sum uses int arithmetic, so
        // an hour value above 596,523 overflows before it reaches add.
        setcalendar.add(Calendar.SECOND, (_hour * 3600) + (_min * 60) + _sec);

        // cancel already scheduled reminders
        cancelReminder(context,cls);

        // Only a negative total lands before now. For example, (-2,0,0) gives two hours ago, which
        // is pushed a day ahead to 22 hours from now.
        if(setcalendar.before(calendar))
            setcalendar.add(Calendar.DATE, 1);

        // Enable a receiver

        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        // Must come after cancelReminder, which disables this same component. Enabling it
        // afterwards lets it receive the alarm and the boot broadcast.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent = new Intent(context, cls);
        // Same class, request code and flag as in cancelReminder, so both build an equal
        // PendingIntent and the cancel there matches the alarm set here.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (am != null) {
            // First fires at the computed wall-clock time, waking the device, then every
            // INTERVAL_DAY. Without an AlarmManager the offset is still saved and the receiver
            // still enabled.
            am.setRepeating(AlarmManager.RTC_WAKEUP, setcalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }

    }

    /**
     * Disabling the receiver component also stops boot broadcasts reaching it until setReminder
     * enables it again.
     */
    public static void cancelReminder(Context context,Class<?> cls)
    {
        // Disable the receiver

        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent = new Intent(context, cls);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (am != null) {
            am.cancel(pendingIntent);
        }

        // Cancelling the PendingIntent itself makes the next getBroadcast create a new one instead
        // of returning this cancelled token.
        pendingIntent.cancel();
    }

    public static void showNotification(Context context, Class<?> cls, String title, String content) {

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for cls, so Back from the opened screen goes through
        // them. With CLEAR_TOP, a running instance of cls is reused and the activities above it
        // are closed.
        stackBuilder.addParentStack(cls);
        stackBuilder.addNextIntent(notificationIntent);

        PendingIntent pendingIntent = stackBuilder.getPendingIntent(DAILY_REMINDER_REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);

        // Posted to the channel named by TAG. setAutoCancel removes the notification once it is
        // tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,TAG)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setSmallIcon(R.mipmap.icon_silhouette)
                .setContentIntent(pendingIntent);

        Notification myNotification = notificationBuilder.build();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (manager != null) {
            // The fixed id 100 means a new reminder replaces one still showing instead of
            // stacking.
            manager.notify(DAILY_REMINDER_REQUEST_CODE, myNotification);
        }

    }
}
