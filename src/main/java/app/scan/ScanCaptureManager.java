/*
 * Keeps the CaptureActivity it serves and a returnBarcodeImagePath flag, which starts false and is
 * set elsewhere. closeAndFinish ends the scan screen by calling finish on that activity.
 */
package app.scan;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The capture manager of the scan screen: the activity it runs in and whether the scanned image's
 * path is returned with the result (returnBarcodeImagePath). closeAndFinish() closes the screen.
 */
public class ScanCaptureManager {
    public final CaptureActivity activity;
    public boolean returnBarcodeImagePath;

    public ScanCaptureManager(CaptureActivity activity) {
        this.activity = activity;
    }

    /** Closes the scan screen. */
    public void closeAndFinish() {
        this.activity.finish();
    }
}
