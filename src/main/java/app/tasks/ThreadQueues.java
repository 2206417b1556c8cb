/*
 * Gives each thread its own queue: the first get() on a thread creates an empty ArrayDeque for
 * that thread.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Deque;

/** The runnables each thread has queued for TaskActionRunnable kind 0, in order. */
final class ThreadQueues {
    private ThreadQueues() {
    }

    static final ThreadLocal<Deque<Runnable>> localQueue = ThreadLocal.withInitial(ArrayDeque::new);
}
