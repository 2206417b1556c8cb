/*
 * Static pass-throughs to ActivityCompat, so the screens request permissions and check the
 * rationale in one place; no logic of its own is added.
 */
package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Runtime permission requests of the screens, on every API level. */
public final class PermissionHelper {

    /**
     * Only static members are used, so no instance is ever made.
     */
    private PermissionHelper() {
    }

    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult with the code. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** True when the user has refused the permission before and a reason should be shown. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
