/*
 * Persists the reminder offset (hour, minute, second) and a boolean status in a private
 * SharedPreferences file. AlarmReceiver uses the saved offset to reschedule the reminder on boot,
 * using the values NotificationScheduler.setReminder last saved. Every setter writes through the
 * one editor created in the constructor and commits synchronously before returning. Getters return
 * 0 or false for keys never written.
 */
package com.priremex.tala;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalData {

    private SharedPreferences appSharedPrefs;
    private SharedPreferences.Editor prefsEditor;

    private static final String APP_SHARED_PREFS = "com.priremex.phom";

    /**
     * A key inside the file. It has the same text as the file name, but file names and keys are
     * separate, so the two do not clash.
     */
    private static final String reminderStatus = "com.priremex.phom";
    private static final String hour = "hour";
    private static final String min = "min";
    private static final String sec = "sec";

    public LocalData(Context context){
        this.appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
        this.prefsEditor = appSharedPrefs.edit();
    }

    public boolean getReminderStatus(){
        return appSharedPrefs.getBoolean(reminderStatus, false);
    }

    public void setReminderStatus(boolean status){
        prefsEditor.putBoolean(reminderStatus, status);
        prefsEditor.commit();
    }

    public int get_hour(){
        return appSharedPrefs.getInt(hour, 0);
    }

    public void set_hour(int _hour){
        prefsEditor.putInt(hour, _hour);
        prefsEditor.commit();
    }

    public int get_min(){
        return appSharedPrefs.getInt(min, 0);
    }

    public void set_min(int _min){
        prefsEditor.putInt(min, _min);
        prefsEditor.commit();
    }

    public int get_sec(){
        return appSharedPrefs.getInt(sec, 0);
    }

    public void set_sec(int _sec){
        prefsEditor.putInt(sec, _sec);
        prefsEditor.commit();
    }

    /**
     * Removes every key in the file, the status flag included, so all getters fall back to their
     * defaults.
     */
    public void reset(){
        prefsEditor.clear();
        prefsEditor.commit();
    }

}
