/*
 * Single-method callback that gets all the combined values as one Object.
 */
package app.dispatch;

/** Receives the combined values of a result sequence. */
public interface DispatchAction {
    void accept(Object values);
}
