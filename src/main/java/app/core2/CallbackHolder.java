/*
 * Mutable box for a callback of any type; callers clear or replace the callback field in place.
 */
package app.core2;

/**
 * Holds the callback of a pending call until it is answered or dropped.
 */
public final class CallbackHolder {
    public Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
