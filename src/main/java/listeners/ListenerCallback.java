/*
 * Single callback that receives each new state as an untyped Object.
 */
package listeners;

/**
 * Told of each new state.
 */
public interface ListenerCallback {
    void onStateChanged(Object state);
}
