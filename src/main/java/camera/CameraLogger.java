/*
 * Writes a log line whose message is the tag itself, and only when Android's Log reports that tag
 * loggable at the given level.
 */
package camera;

import android.util.Log;

/**
 * Logging of the camera classes: level is a Log priority (3 is DEBUG), tag the class.
 */
public final class CameraLogger {
    public static void log(int level, String tag) {
        if (Log.isLoggable(tag, level)) {
            Log.println(level, tag, tag);
        }
    }
}
