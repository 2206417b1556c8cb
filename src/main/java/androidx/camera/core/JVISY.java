package androidx.camera.core;

/** A resource that is closed once, when its holder is done with it. */
public class JVISY {
    private boolean closed;

    /** Closes the resource (again: nothing happens). */
    public synchronized void PSCEA() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }
}
