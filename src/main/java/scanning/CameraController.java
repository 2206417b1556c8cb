/*
 * Holds the scanner camera's state, plus a Camera.PreviewCallback that wraps each raw preview
 * frame in SourceData. The wrapper carries the camera's current preview size and format and is
 * passed to the PreviewFrame stored in frame.
 */
package scanning;

import android.hardware.Camera;

import decoding.PreviewFrame;

/**
 * The barcode scanner's camera: the open camera, whether it is previewing, and the one-shot
 * callback that hands the next preview frame to the waiting decoder.
 */
public final class CameraController {
    public Camera camera;
    public boolean previewing;
    public final OneShotPreviewCallback previewCallback = new OneShotPreviewCallback();

    /** Passes one preview frame to the decoder set in frame. */
    public static final class OneShotPreviewCallback implements Camera.PreviewCallback {
        public PreviewFrame frame;

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            PreviewFrame callback = this.frame;
            // With no frame set, the data is dropped, so preview frames reach a decoder only after
            // one has been assigned.
            if (callback == null) {
                return;
            }
            Camera.Size size = camera.getParameters().getPreviewSize();
            // Size and format are read from the camera parameters at the moment of each frame, and
            // the rotation argument is 0.
            callback.onPreview(new com.journeyapps.barcodescanner.SourceData(data, size.width, size.height,
                    camera.getParameters().getPreviewFormat(), 0));
        }
    }
}
