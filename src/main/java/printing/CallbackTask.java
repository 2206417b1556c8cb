/*
 * A Runnable carrying three untyped values and a kind. run casts the values according to kind, so
 * callers must pass matching types or run throws ClassCastException.
 */
package printing;

import scheduling.EventScheduler;

import transport.Destination;
import transport.EventRecord;

/**
 * A deferred step. Kind 2 stores a prepared event for its destination; other kinds run the
 * Runnable given as their first value (a listener told when a preview surface is released).
 */
public final class CallbackTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CallbackTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 2 expects an EventScheduler, a Destination and an EventRecord, in that order. Every
        // other kind ignores second and third.
        if (this.kind == 2) {
            ((EventScheduler) this.first).store.persist((Destination) this.second, (EventRecord) this.third);
        } else {
            ((Runnable) this.first).run();
        }
    }
}
