/*
 * Holds at most one capture session. closeSession detaches the session before closing it, so a
 * second call finds null and does nothing.
 */
package app.cameraimpl;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Processes the frames of a capture session; closing it closes the session it runs on.
 */
public final class SessionProcessor {
    public CameraCaptureSession session;

    public static void closeSession(SessionProcessor processor) {
        CameraCaptureSession session = processor.session;
        processor.session = null;
        if (session != null) {
            session.close();
        }
    }
}
