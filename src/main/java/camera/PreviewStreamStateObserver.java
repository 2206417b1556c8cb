/*
 * Holds a preview's camera info and its last reported stream state, starting at IDLE;
 * updatePreviewStreamState writes the state under this object's lock, while the flow flag and
 * future are plain fields with no locking of their own.
 */
package camera;

import androidx.camera.view.PreviewView;

import java.util.concurrent.Future;

/** Follows the camera's state for a preview and reports the preview's stream state. */
public class PreviewStreamStateObserver {
    /** The camera the preview shows. */
    public final StaticCameraInfo cameraInfo;
    /** The stream state reported last. */
    public PreviewView.StreamState state = PreviewView.StreamState.IDLE;
    /** True while waiting for the first frame. */
    public boolean hasStartedPreviewStreamFlow;
    /** The running wait for the first frame. */
    public Future flowFuture;

    public PreviewStreamStateObserver(StaticCameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /** Reports a new stream state. */
    public synchronized void updatePreviewStreamState(PreviewView.StreamState streamState) {
        state = streamState;
    }
}
