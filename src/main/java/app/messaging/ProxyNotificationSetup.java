/*
 * On API 29 and above, makes the Google Play services package this app's notification delegate, or
 * clears the delegate when the manifest flag is false. The flag is read from the application
 * meta-data, and a missing bundle or key leaves delegation on. Below API 29 nothing happens, since
 * setNotificationDelegate only exists from that level.
 */
package app.messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Lets Google Play services post this app's notifications (notification delegation, API 29+),
 * unless the manifest turns it off with firebase_messaging_notification_delegation_enabled.
 */
public final class ProxyNotificationSetup {
    public static void initialize(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        boolean enabled = true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                enabled = info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // The app's own package is always found.
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null) {
            // Passing null removes any delegate set earlier.
            manager.setNotificationDelegate(enabled ? "com.google.android.gms" : null);
        }
    }
}
