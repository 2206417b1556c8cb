/*
 * Holds StateCallbackWrapper, which keeps the camera2 session state callback it wraps, fixed at
 * construction.
 */
package capturesession;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Capture session callbacks passed on to the app's callback on its executor.
 */
public final class SessionCallbacks {
    public static final class StateCallbackWrapper {
        public final CameraCaptureSession.StateCallback callback;

        public StateCallbackWrapper(CameraCaptureSession.StateCallback callback) {
            this.callback = callback;
        }
    }
}
