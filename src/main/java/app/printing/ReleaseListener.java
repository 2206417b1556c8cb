/*
 * A callback that runs after a preview surface is released.
 */
package app.printing;

/**
 * Told once a preview surface has been released.
 */
public interface ReleaseListener {
    void onReleased();
}
