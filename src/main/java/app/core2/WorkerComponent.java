/*
 * Contract for components tied to a thread: callers check readiness first, then post work to the
 * returned Handler.
 */
package app.core2;

import android.os.Handler;

/**
 * A component whose work runs on its own scheduler thread.
 */
public interface WorkerComponent {
    /** Throws if the component has not been set up yet. */
    void ensureReady();

    Handler getScheduler();
}
