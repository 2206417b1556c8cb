/*
 * Tracks whether close has been called; both methods lock this object, so isClosed reflects a
 * close made on another thread, and repeated closes change nothing.
 */
package camera;

/** A resource that is closed once, when its holder is done with it. */
public class SafeCloseResource implements results.TaskCallback {
    private boolean closed;

    /** Closes the resource (again: nothing happens). */
    public synchronized void close() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }
}
