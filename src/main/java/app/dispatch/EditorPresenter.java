package app.dispatch;

import android.view.Surface;

/**
 * The renderer of a surface session: the output surfaces it draws to.
 */
public interface EditorPresenter {
    /** Throws unless the renderer is (or, with false, is not) initialised. */
    void checkInitialized(boolean initialized);

    /** Throws unless called on the renderer's thread. */
    void checkThread();

    /** Stops drawing to the surface; with release, the surface is released too. */
    void unregisterSurface(Surface surface, boolean release);
}
