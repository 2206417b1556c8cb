/*
 * A one-shot result box guarded by its own monitor. set or setException records the first outcome
 * and wakes all waiters, and later calls are refused. get blocks in a loop until done, then either
 * returns the value or throws.
 */
package concurrent;

/** The outcome of a task, set once: a value or a failure; get() waits for it. */
public final class TaskOutcome {
    private boolean done;
    private Object value;
    private Throwable failure;

    /** Sets the value; false when the outcome was already set. */
    public synchronized boolean set(Object result) {
        if (done) {
            return false;
        }
        value = result;
        done = true;
        notifyAll();
        return true;
    }

    /** Sets the failure; false when the outcome was already set. */
    public synchronized boolean setException(Throwable error) {
        if (done) {
            return false;
        }
        failure = error;
        done = true;
        notifyAll();
        return true;
    }

    /** Waits for the outcome; a failure is thrown wrapped. */
    public synchronized Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
        // The loop guards against spurious wakeups, and wait releases the monitor so a setter can
        // get in.
        while (!done) {
            wait();
        }
        if (failure != null) {
            throw new java.util.concurrent.ExecutionException(failure);
        }
        return value;
    }
}
