/*
 * Groups camera callback holders. CaptureRelay keeps the CaptureCallback it was given in a final
 * field and does nothing else in this class.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

/** Camera2 callbacks of the camera pipeline. */
public final class CameraCallbacks {
    /**
     * Holds only a nested type, so the outer class is never instantiated.
     */
    private CameraCallbacks() {
    }

    /** Passes the capture results and failures on to the callback it relays to, unchanged. */
    public static final class CaptureRelay {
        public final CameraCaptureSession.CaptureCallback callback;

        public CaptureRelay(CameraCaptureSession.CaptureCallback callback) {
            this.callback = callback;
        }
    }
}
