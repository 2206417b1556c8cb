/*
 * Wraps a Runnable with a schedule time; runNow runs the work on the caller's thread and leaves
 * scheduledAt unchanged.
 */
package app.core2;

/**
 * Work of a measurement component scheduled for later; scheduledAt is the time it was scheduled at,
 * 0 while nothing is pending.
 */
public final class DelayedTask {
    public final Runnable work;
    public long scheduledAt;

    public DelayedTask(Runnable work) {
        this.work = work;
    }

    public void runNow() {
        this.work.run();
    }
}
