/*
 * Plain mutable record of a refresh back-off that starts at 30 seconds; its fields are public and
 * carry no synchronisation.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;

import logging.Logger;

/**
 * The token refresher's back-off: the current delay, when the next refresh is due, and the
 * handler and task it posts the refresh with. Instances also key the scheduled timeouts.
 */
public class SecondarySubmitClickListener {
    public static final Logger logger = new Logger("TokenRefresher");

    /** Current back-off in seconds. */
    public long delaySeconds = 30L;
    /** When the next refresh is due (ms since the epoch). */
    public long nextRefreshTime;
    /**
     * The handler is bound to the main looper, so anything posted through it, refreshTask
     * included, runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The refresh posted to the handler. */
    public Runnable refreshTask;
}
