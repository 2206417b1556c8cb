/*
 * Static forwarders to ContextCompat, each returning what ContextCompat gives: a resolved colour
 * int, a Drawable, PERMISSION_GRANTED or PERMISSION_DENIED, or an Executor that runs on the main
 * thread.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** Colours, drawables, permission checks and the main executor of a context, on every API level. */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * Compare the result with PackageManager.PERMISSION_GRANTED; the call reports the current
     * grant state and requests nothing.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
