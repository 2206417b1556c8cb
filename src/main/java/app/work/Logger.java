/*
 * Provides one lazily created process-wide logger and builds "WM-" tags. getInstance hands out a
 * LogcatLogger that writes through Android's Log, and createTag trims a component name so the tag
 * never exceeds 23 characters.
 */
package app.work;

import android.util.Log;

public abstract class Logger {
    /**
     * Public, so a LogcatLogger stored here before the first getInstance call is returned instead
     * of the default one.
     */
    public static volatile LogcatLogger instance;
    public static final Object lock = new Object();

    public static Logger getInstance() {
        LogcatLogger logcatLogger;
        // The lock makes the lazy creation happen only once, even when several threads call this
        // at the same time.
        synchronized (lock) {
            if (instance == null) {
                // Level 3 is at most 5, so the default logger writes every message.
                instance = new LogcatLogger(3);
            }
            logcatLogger = instance;
        }
        // The value was copied to a local inside the lock, so a later write to instance cannot
        // change what this call returns.
        return logcatLogger;
    }

    public abstract void log(String tag, String message);

    public static final class LogcatLogger extends Logger {
        public final int logLevel;

        public LogcatLogger(int minimumLoggable) {
            this.logLevel = minimumLoggable;
        }

        @Override // app.work.Logger
        public final void log(String tag, String message) {
            // Every message is written as a warning. The level only decides whether anything is
            // written.
            if (this.logLevel <= 5) {
                Log.w(tag, message);
            }
        }
    }

    public static String createTag(String componentName) {
        // A tag is "WM-" plus at most 20 characters. A 25-character name keeps its first 20,
        // giving a 23-character tag.
        int length = 20;
        int length2 = componentName.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        // Shorter names are kept whole, so "Worker" gives "WM-Worker".
        if (length2 < 20) {
            length = componentName.length();
        }
        sb.append(componentName.substring(0, length));
        return sb.toString();
    }
}
