/*
 * Namespace for a wrapper that keeps the app's CameraManager.AvailabilityCallback in a final
 * field. Neither class adds any behaviour beyond storing it.
 */
package app.cameracompat;

import android.hardware.camera2.CameraManager;

/**
 * Camera manager calls that behave the same on every API level.
 */
public final class ManagerCompat {
    /** Passes camera availability changes on to the app's callback, on its executor. */
    public static final class AvailabilityWrapper {
        public final CameraManager.AvailabilityCallback callback;

        public AvailabilityWrapper(CameraManager.AvailabilityCallback callback) {
            this.callback = callback;
        }
    }
}
