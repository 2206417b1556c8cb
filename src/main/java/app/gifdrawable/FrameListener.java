package app.gifdrawable;

/**
 * Callback notified by {@link GifHandler} for every message other than a redraw request.
 */
public interface FrameListener {
    /**
     * Runs on the main thread, as GifHandler dispatches it.
     */
    void onFrameUpdate();
}
