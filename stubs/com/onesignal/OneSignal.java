/*
 * Stand-in for com.onesignal.OneSignal (OneSignal 4.x push SDK). The real SDK is served but needs
 * Google Play services and a OneSignal app id, which the Robolectric host lacks. This one keeps the
 * settings it is given, logs them, and answers a permission prompt with "not accepted".
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {

    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public interface PromptForPushNotificationPermissionResponseHandler {
        void response(boolean accepted);
    }

    private static final String TAG = "OneSignal";
    private static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    private static Context appContext;
    private static String appId;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL inLogCatLevel, LOG_LEVEL inVisualLogLevel) {
        logCatLevel = inLogCatLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        log("initWithContext");
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
        log("setAppId " + newAppId);
    }

    public static void promptForPushNotifications(boolean fallbackToSettings,
            PromptForPushNotificationPermissionResponseHandler handler) {
        log("promptForPushNotifications");
        if (handler != null) {
            handler.response(false);
        }
    }

    private static void log(String message) {
        if (logCatLevel.compareTo(LOG_LEVEL.DEBUG) >= 0) {
            Log.d(TAG, message);
        }
    }
}
