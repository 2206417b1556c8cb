/*
 * Abstract base for a shared resource. The AtomicInteger count changes without locking.
 * SerialTaskRunner queues tasks so that each starts only after the one before it has finished,
 * whichever executor runs it.
 */
package resources;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A resource (an ML model) shared by several users: refCount counts them, and the load and release
 * work runs one task at a time through taskRunner. release() frees it once the last user is gone.
 */
public abstract class SharedResource {
    public final AtomicInteger refCount = new AtomicInteger();
    public final SerialTaskRunner taskRunner = new SerialTaskRunner();

    public abstract void release();

    /**
     * Runs submitted tasks one after another, each on the executor it was submitted with.
     */
    public static final class SerialTaskRunner {
        private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
        private boolean running;

        public void submit(Runnable task, Executor executor) {
            synchronized (this) {
                // The queued entry only posts the task to its executor. The finally block starts
                // the next entry even when the task throws, so one failure does not stall the
                // queue.
                this.pending.add(() -> executor.execute(() -> {
                    try {
                        task.run();
                    } finally {
                        runNext(executor);
                    }
                }));
                // A runner that is already draining leaves the new entry to its chain; only a
                // submit that finds it idle starts draining.
                if (this.running) {
                    return;
                }
                this.running = true;
            }
            // runNext is started outside the synchronized block, so the runner's lock is never
            // held while a task is posted or run.
            runNext(executor);
        }

        private void runNext(Executor executor) {
            Runnable next;
            synchronized (this) {
                next = this.pending.poll();
                if (next == null) {
                    // running is cleared under the same lock as the poll. A racing submit
                    // therefore either sees running true and its entry is polled, or sees false
                    // and starts a new chain.
                    this.running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
