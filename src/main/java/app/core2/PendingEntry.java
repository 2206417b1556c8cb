/*
 * Immutable pair of an int key and a long threshold; FirebaseTracker queues these in order.
 */
package app.core2;

/**
 * An entry waiting to be sent: it is queued while the time recorded for its key is below threshold.
 */
public final class PendingEntry {
    public final int key;
    public final long threshold;

    public PendingEntry(int key, long threshold) {
        this.key = key;
        this.threshold = threshold;
    }
}
