/*
 * current returns value as stored whether or not ready is set; the two start as null and false.
 */
package app.serial;

/**
 * A value that may not be set yet; ready tells that its source can deliver it.
 */
public class PendingValue {
    public Object value;
    public boolean ready;

    public Object current() {
        return this.value;
    }
}
