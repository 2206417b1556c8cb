/*
 * A pair of callbacks for an owner's lifecycle. Neither onStart nor onStop takes arguments.
 */
package app.callback;

/**
 * Told when its owner starts and stops.
 */
public interface StateListener {
    void onStart();

    void onStop();
}
