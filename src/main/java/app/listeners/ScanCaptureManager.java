/*
 * Subclass of the barcode scanner library's CaptureManager that keeps in a public field the
 * activity it was built with. closeAndFinish only defers to the library method.
 */
package app.listeners;

import android.app.Activity;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The scan screen's capture manager with the activity it runs in, so a timed-out scan can set its
 * result and close the screen.
 */
public final class ScanCaptureManager extends CaptureManager {
    public final Activity activity;

    public ScanCaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
    }

    @Override
    public void closeAndFinish() {
        super.closeAndFinish();
    }
}
