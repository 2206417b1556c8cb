/*
 * One shared cached thread pool backs DEFAULT, which forwards each task to the pool's execute.
 * Threads are created on demand, and idle ones are reused.
 */
package app.sched;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.threading.Scheduler;

/** The schedulers result sequences run on. */
public final class Schedulers {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final Scheduler DEFAULT = BACKGROUND::execute;

    private Schedulers() {
    }

    /** Runs work on a background thread. */
    public static Scheduler defaultScheduler() {
        return DEFAULT;
    }
}
