/*
 * Holds only the ScanCaptureManager it was built with, in the public final field this$0.
 */
package app.scan;

/**
 * The barcode callback of a capture manager (this$0): each scan result is returned to the caller.
 */
public class CaptureBarcodeCallback {
    public final ScanCaptureManager this$0;

    public CaptureBarcodeCallback(ScanCaptureManager manager) {
        this.this$0 = manager;
    }
}
