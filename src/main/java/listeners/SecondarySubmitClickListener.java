package listeners;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

import logging.Logger;

/**
 * A unit of background work with its timing: the token refresher's back-off (delay, next refresh
 * time, the handler and task it posts) and the task runner's guard (the thread running the current
 * task, and the tasks waiting behind it). Instances are also used as keys of scheduled timeouts.
 */
public class SecondarySubmitClickListener {
    public static final Logger logger = new Logger("TokenRefresher");

    /** Current back-off in seconds. */
    public long delaySeconds = 30L;
    /** When the next refresh is due (ms since the epoch). */
    public long nextRefreshTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The refresh posted to the handler. */
    public Runnable refreshTask;

    /** The thread running the current task, or null when idle. */
    public final AtomicReference<Thread> activeThread = new AtomicReference<>();
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    /** Called when a task has finished: the next waiting task, if any, runs. */
    public void onRunFinished() {
        Runnable next;
        synchronized (pending) {
            next = pending.poll();
        }
        if (next != null) {
            next.run();
        }
    }
}
