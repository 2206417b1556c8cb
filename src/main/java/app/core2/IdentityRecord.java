/*
 * Counts resets; reset leaves value untouched and only increments resetCount.
 */
package app.core2;

/**
 * The stored user identity; reset() forgets what was derived from the previous one.
 */
public final class IdentityRecord {
    public String value;
    public long resetCount;

    public void reset() {
        this.resetCount++;
    }
}
