/*
 * Single-method time source that returns milliseconds as a long.
 */
package app.time;

/**
 * A clock: the current time in milliseconds.
 */
public interface ResponseListener {
    long getTime();
}
