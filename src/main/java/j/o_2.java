package j;

import android.hardware.camera2.CameraManager;

/** Camera availability. */
public final class o_2 {

    private o_2() {
    }

    /** Hands camera availability events on to the callback it wraps. */
    public static final class ZRJWC {
        public final CameraManager.AvailabilityCallback PSCEA;

        public ZRJWC(CameraManager.AvailabilityCallback callback) {
            this.PSCEA = callback;
        }
    }
}
