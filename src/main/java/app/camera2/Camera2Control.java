/*
 * Keeps a use counter guarded by the object's monitor, so increments, decrements and reads from
 * different threads do not interleave.
 */
package app.camera2;

/**
 * Controls of a camera; its use count tells how many use cases still need it.
 */
public final class Camera2Control {
    private int useCount;

    public synchronized void incrementUseCount() {
        this.useCount++;
    }

    public synchronized void decrementUseCount() {
        // The count never goes below zero. A decrement with no matching increment throws and
        // leaves the count at 0.
        if (this.useCount == 0) {
            throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
        }
        this.useCount--;
    }

    public synchronized int getUseCount() {
        return this.useCount;
    }
}
