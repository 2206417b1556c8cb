package app.core2;

/** A measurement entry waiting to be sent: its key and the time below which it is still due. */
public final class PendingEntry {
    public final int key;
    public final long threshold;

    public PendingEntry(int key, long threshold) {
        this.key = key;
        this.threshold = threshold;
    }
}
