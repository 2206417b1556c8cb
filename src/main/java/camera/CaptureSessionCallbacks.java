/*
 * Only holds a Forwarder, which keeps the camera2 capture callback it wraps; the private
 * constructor prevents instances of the outer class.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;

/** Camera capture callbacks. */
public final class CaptureSessionCallbacks {

    private CaptureSessionCallbacks() {
    }

    /** Hands the capture events on to the callback it wraps (app.share.ShareCardTask kind 1). */
    public static final class Forwarder {
        public final CameraCaptureSession.CaptureCallback callback;

        public Forwarder(CameraCaptureSession.CaptureCallback callback) {
            this.callback = callback;
        }
    }
}
