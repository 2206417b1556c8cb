/*
 * A single callback that receives the new state instance as an Object.
 */
package eventlisteners;

/**
 * Told of the current state instance of an event source.
 */
public interface StateListener {
    void onStateChanged(Object instance);
}
