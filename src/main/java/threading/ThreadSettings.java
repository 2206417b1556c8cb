/*
 * Holds a thread priority and a StrictMode.ThreadPolicy in final fields, both fixed by the
 * constructor.
 */
package threading;

import android.os.StrictMode;

/** How a background thread runs its task: its priority and its StrictMode policy. */
public final class ThreadSettings {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadSettings(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
