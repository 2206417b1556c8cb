/*
 * A CameraPreview subclass. Its static rotationChanged restarts an active preview by pausing and
 * then resuming it. RotationWatcher only keeps a reference to the preview it belongs to.
 */
package app.scan;

import android.content.Context;

import com.journeyapps.barcodescanner.CameraPreview;

/**
 * The scanner's camera preview: rotationChanged restarts it after the display rotated, so the
 * camera opens again with the new orientation.
 */
public class ScanCameraPreview extends CameraPreview {
    public ScanCameraPreview(Context context) {
        super(context);
    }

    public static void rotationChanged(ScanCameraPreview preview) {
        // An inactive preview is left alone, so a rotation while it is paused doesn't reopen the
        // camera.
        if (preview.isActive()) {
            preview.pause();
            preview.resume();
        }
    }

    /** Told when the display rotates: the preview (this$0) is restarted. */
    public static class RotationWatcher {
        public final ScanCameraPreview this$0;

        public RotationWatcher(ScanCameraPreview preview) {
            this.this$0 = preview;
        }
    }
}
