/*
 * Tracks a measurement client's setup flags and runs its deferred work. checkInitialized and
 * checkStarted guard calls that need those flags set first. Scheduler.checkOnThread compares the
 * current looper with the main looper that the handler is built on. flushPendingTasks runs queued
 * Runnables in arrival order, and handleApp adds handed-over apps to apps in order.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement client's link to its registry and the handler its calls are posted to.
 */
public class ClientChecks {
    public final ComponentRegistry registry;
    /**
     * Built on the main looper, so every post and every Scheduler check refers to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ClientChecks(ComponentRegistry registry) {
        this.registry = registry;
    }

    /** The handler that logging calls are posted to. */
    public Handler zzl() {
        return handler;
    }

    /** Set once the client has been set up; started once it has been told to run. */
    public boolean initialized;
    public boolean started;
    /** Work queued until the client runs it in order (created on first use by its callers). */
    public List pendingTasks;
    /** The apps handed to the client, in order. */
    public final List<AppRecord> apps = new ArrayList<>();
    private final Scheduler scheduler = new Scheduler();

    /** The thread the client's work runs on (the handler's). */
    public final class Scheduler {
        public void checkOnThread() {
            // Passes only on the main thread, because the handler's looper is the main looper; any
            // other thread throws.
            if (Looper.myLooper() != handler.getLooper()) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkStarted() {
        if (!this.started) {
            throw new IllegalStateException("Not started");
        }
    }

    public void handleApp(AppRecord app) {
        this.apps.add(app);
    }

    /** Runs the queued work in order and empties the queue. */
    public void flushPendingTasks() {
        if (this.pendingTasks == null) {
            return;
        }
        // Copying first lets a running task queue more work; that work waits for the next flush
        // instead of changing the list being iterated. Every element must be a Runnable, or the
        // loop throws ClassCastException.
        List<Runnable> tasks = new ArrayList<Runnable>(this.pendingTasks);
        this.pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
