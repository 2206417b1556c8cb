/*
 * Bundles the caller's context with a VersionInfo built from it, which reports the installed
 * version of the com.google.android.gms package.
 */
package app.cloudmessaging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Calls to the Google Play services messaging service, and the version of that service.
 */
public final class CloudMessagingRpc {
    public final Context context;
    public final VersionInfo versionInfo;

    public CloudMessagingRpc(Context context) {
        this.context = context;
        this.versionInfo = new VersionInfo(context);
    }

    /** The installed Google Play services version; 0 when it is not installed. */
    public static final class VersionInfo {
        private final Context context;

        VersionInfo(Context context) {
            this.context = context;
        }

        public int getGmsVersionCode() {
            try {
                // The package manager is queried on every call, not cached, so an update installed
                // while the app runs is seen; a missing package throws NameNotFoundException,
                // which maps to 0.
                PackageInfo info = this.context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                return info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }
    }
}
