/*
 * Thin wrapper over android.util.Log that fixes the tag once, so every debug and warning message
 * from one component shares it.
 */
package logging;

import android.util.Log;

/**
 * Writes a component's messages to the Android log under its tag.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void warning(String message) {
        Log.w(tag, message);
    }
}
