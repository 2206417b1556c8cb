/*
 * Holds the counters and flags that drive a process-wide lifecycle and exposes its
 * LifecycleRegistry as the Lifecycle. The counters start at 0 and both flags at true: no activity
 * is started or resumed, and pause and stop count as already sent.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of the whole process, counted over its activities: the started and resumed
 * activity counts, whether pause and stop have been sent, and the registry the events go to.
 */
public class ProcessLifecycle implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return this.registry;
    }
}
