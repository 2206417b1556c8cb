/*
 * Holds a queue of steps that runPending drains: it polls one step at a time under the job's lock
 * and runs that step outside the lock.
 */
package tasks;

import java.util.ArrayDeque;

/**
 * A job whose steps are queued and then run by runPending, in order.
 */
public final class ScheduledJob {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public static void runPending(ScheduledJob job) {
        Runnable step;
        while (true) {
            synchronized (job) {
                step = job.pending.poll();
            }
            // The loop ends only when a poll finds the queue empty, so steps added during a run
            // are run as well.
            if (step == null) {
                return;
            }
            step.run();
        }
    }
}
