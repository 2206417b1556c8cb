/*
 * Writes a debug log entry whose tag and message are both the given string.
 */
package app.camera;

import android.util.Log;

/**
 * Debug logging of the camera classes, under their tag.
 */
public final class CameraLog {
    public static void log(String tag) {
        Log.d(tag, tag);
    }
}
