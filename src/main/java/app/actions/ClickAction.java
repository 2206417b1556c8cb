/*
 * A single callback with no arguments and no result. Its caller decides when it runs.
 */
package app.actions;

/** An action a screen hands to the shared click dispatcher (app.quamedex.ClickDispatcher kind 6) to run on a click. */
public interface ClickAction {
    void onAction();
}
