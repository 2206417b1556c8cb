/*
 * Holds Forwarder, which keeps the platform AvailabilityCallback it was built with; the outer
 * class has only a private constructor.
 */
package camera;

import android.hardware.camera2.CameraManager;

/** Camera availability. */
public final class CameraAvailability {

    private CameraAvailability() {
    }

    /** Hands camera availability events on to the callback it wraps. */
    public static final class Forwarder {
        public final CameraManager.AvailabilityCallback callback;

        public Forwarder(CameraManager.AvailabilityCallback callback) {
            this.callback = callback;
        }
    }
}
