package com.priremex.tala;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast other than boot completed, including one with no action, falls through and
        // posts a notification.
        if (intent.getAction() != null && context != null) {

            // If action is reboot, reset the notification
            if (intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {
                // The offset that setReminder last stored; values never saved read as 0, which
                // setReminder treats as an offset from now.
                LocalData localData = new LocalData(context);
                NotificationScheduler.setReminder(context, AlarmReceiver.class, localData.get_hour(), localData.get_min(), localData.get_sec());
                return;
            }
        }

        // Set content string list
        List<String> notificationCollection = Arrays.asList("Chơi tiến lên thôi.", "Đánh bài tiến lên nào.", "Luyện bài tiến lên đi.");

        Random rand = new Random();

        int randomNumber = rand.nextInt(notificationCollection.size());
        NotificationScheduler.showNotification(context, AppActivity.class, "TIEN LEN", notificationCollection.get(randomNumber));

    }
}
