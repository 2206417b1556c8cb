package j;

import android.hardware.camera2.CameraCaptureSession;

/** Camera capture callbacks. */
public final class BENJG {

    private BENJG() {
    }

    /** Hands the capture events on to the callback it wraps (app.share.ShareCardTask kind 1). */
    public static final class YRKXK {
        public final CameraCaptureSession.CaptureCallback MJVWH;

        public YRKXK(CameraCaptureSession.CaptureCallback callback) {
            this.MJVWH = callback;
        }
    }
}
