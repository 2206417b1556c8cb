/*
 * Wraps one object, null included, in a final field that is set once at construction.
 */
package app.entry;

/** One value of a result sequence. */
public class CallbackEntry {
    public final Object value;

    public CallbackEntry(Object value) {
        this.value = value;
    }
}
