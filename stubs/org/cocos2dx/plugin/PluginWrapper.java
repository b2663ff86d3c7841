// Stand-in for the Cocos2d-x plugin layer, which loads the ad and billing plugins and is not part
// of this project. It keeps the activity and view it is handed; no plugin is loaded, so none takes
// an event.
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;

public class PluginWrapper {

    public static Activity sActivity;
    public static GLSurfaceView sGLSurfaceView;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static void setGLSurfaceView(GLSurfaceView view) {
        sGLSurfaceView = view;
    }

    public static void onStart() {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void onDestroy() {
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static boolean onBackPressed() {
        return false;
    }
}
