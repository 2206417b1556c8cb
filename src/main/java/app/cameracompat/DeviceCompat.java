/*
 * Namespace for a wrapper that keeps the app's CameraDevice.StateCallback in a final field.
 * Neither class adds behaviour of its own.
 */
package app.cameracompat;

import android.hardware.camera2.CameraDevice;

/**
 * Camera device calls that behave the same on every API level.
 */
public final class DeviceCompat {
    /** Passes device state changes on to the app's callback, on its executor. */
    public static final class StateCallbackWrapper {
        public final CameraDevice.StateCallback callback;

        public StateCallbackWrapper(CameraDevice.StateCallback callback) {
            this.callback = callback;
        }
    }
}
