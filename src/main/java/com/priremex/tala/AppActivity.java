/*
 * Hosts the Cocos2d-x game activity. On creation it registers the notification channel and stores
 * the package name, version code, Android ID and a whitespace-stripped device model in public
 * static fields, which the static getters return. Each lifecycle callback is forwarded to
 * PluginWrapper. onActivityResult and onBackPressed fall back to the default handling only when
 * the plugin layer does not take the event. Full-screen flags are applied again on start, resume
 * and regained focus, and every stop reschedules the reminder through NotificationScheduler.
 */
package com.priremex.tala;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;

public class AppActivity extends Cocos2dxActivity{

    /**
     * Static so the getters work without an instance. They stay null until onCreate runs, and
     * BUILD_CODE stays null if the package lookup throws.
     */
    public static String PACKAGE_NAME, BUILD_CODE, UDID, DEVICE_NAME;

    /**
     * Must equal NotificationScheduler.TAG, because that is the channel id the reminder
     * notification is built with.
     */
    private static final String CHANNEL_ID = "com.priremex.phom";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every creation. Creating a channel whose id already exists does not add a second
        // one.
        createNotificationChannel();

        PACKAGE_NAME = getApplicationContext().getPackageName();

        DEVICE_NAME = android.os.Build.MODEL;

        UDID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // The character class matches whitespace, the non-breaking space and a literal '|', so
        // "Pixel 4 XL" becomes "Pixel4XL".
        DEVICE_NAME = DEVICE_NAME.replaceAll("[\\s|\\u00A0]+", "");

        try {
            // Flags 0 asks for only the basic package info. The integer versionCode is turned into
            // text, so 1 becomes "1".
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            BUILD_CODE = Integer.toString(pInfo.versionCode);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        getBundleId();
        getBuildCode();
        getUDID();
        getDeviceName();
    }

    /**
     * Initialize the plugin system
     */
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // super creates the GL view. The plugin layer is first initialised with this activity and
        // then handed that same view before it is returned.
        Cocos2dxGLSurfaceView glSurfaceView = super.onCreateView();
        // PluginWrapper initialization
        PluginWrapper.init(this);
        PluginWrapper.setGLSurfaceView(glSurfaceView);
        return glSurfaceView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PluginWrapper returns true when a plugin handled the result, and only otherwise does the
        // activity's own handling run.
        if (!PluginWrapper.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        PluginWrapper.onStart();
        fullscreenCall();
    }

    @Override
    protected void onStop() {
        // After super.onStop, any pending reminder is replaced by one 24 hours from now. Each time
        // the app leaves the screen, the first notification moves a day past the latest stop.
        super.onStop();
        // Buff notification when user have no action with the app after 24h

        NotificationScheduler.setReminder(AppActivity.this, AlarmReceiver.class,24,0,0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PluginWrapper.onResume();
        fullscreenCall();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PluginWrapper.onPause();
    }

    @Override
    public void onBackPressed() {
        // Same pattern as onActivityResult: the default back action, such as finishing the
        // activity, runs only if no plugin consumed the press.
        if (!PluginWrapper.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Plugins are torn down before the activity's own destruction runs.
        PluginWrapper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus reapplies the flags; losing focus leaves them as they are.
        if(hasFocus){
            fullscreenCall();
        }
    }

    /**
     * API 19 and up gets immersive sticky full screen. API 11 to 18 gets plain full screen with
     * hidden navigation. Below API 11 nothing is changed.
     */
    public void fullscreenCall() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            //for new api versions.
            View decorView = getWindow().getDecorView();
            // The LAYOUT_* flags lay content out as if the bars were hidden, so the view does not
            // resize when they appear. IMMERSIVE_STICKY lets a swipe show the bars briefly without
            // clearing the other flags.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        } else if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            //for lower api versions.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public static String getBundleId() {
        return PACKAGE_NAME;
    }

    public static String getBuildCode() {
        return BUILD_CODE;
    }

    public static String getUDID() {
        return UDID;
    }

    public static String getDeviceName() {
        return DEVICE_NAME;
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = CHANNEL_ID;
            String description = CHANNEL_ID;
            // High importance lets the reminder appear as a heads-up notification with sound.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
