/*
 * Serial runner: pending holds the runnables waiting their turn, and onRunFinished takes the head
 * of the queue and runs it on the calling thread.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs background tasks one at a time: the thread running the current task, and the tasks waiting
 * behind it.
 */
public class SecondarySubmitClickListener {
    /** The thread running the current task, or null when idle. */
    public final AtomicReference<Thread> activeThread = new AtomicReference<>();
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    /** Called when a task has finished: the next waiting task, if any, runs. */
    public void onRunFinished() {
        Runnable next;
        // The queue is locked only while polling, so the next task runs outside the lock and may
        // queue more work.
        synchronized (pending) {
            next = pending.poll();
        }
        // On an empty queue, poll gives null and nothing runs.
        if (next != null) {
            next.run();
        }
    }
}
