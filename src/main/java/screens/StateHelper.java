/*
 * update() adds one to updates, which starts at 0.
 */
package screens;

/**
 * Keeps a screen's state up to date; update() counts the updates made.
 */
public final class StateHelper {
    public int updates;

    public void update() {
        this.updates++;
    }
}
