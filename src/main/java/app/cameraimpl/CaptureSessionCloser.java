/*
 * Wraps one capture session; each call to close passes straight to CameraCaptureSession.close.
 */
package app.cameraimpl;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Closes a capture session.
 */
public final class CaptureSessionCloser {
    public final CameraCaptureSession session;

    public CaptureSessionCloser(CameraCaptureSession session) {
        this.session = session;
    }

    public void close() {
        this.session.close();
    }
}
