/*
 * Keeps the refresher as a final, untyped Object set once, so using it needs a cast.
 */
package runnables;

/**
 * The token refresh task's link back to the refresher that reschedules it after a failure.
 */
public class ShowMessageRunnable {
    /** The refresher that owns this task. */
    public final Object refresher;

    public ShowMessageRunnable(Object refresher) {
        this.refresher = refresher;
    }
}
