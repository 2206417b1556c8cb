/*
 * Analyzes CameraX frames in one of two ways, chosen by the kind given at construction. With kind
 * 14, target is cast to another ImageAnalysis.Analyzer and each frame goes to it unchanged, so
 * that analyzer must close the frame. With any other kind, target must be a SalesScreenMobile. The
 * frame is then run through an ML Kit barcode scanner, and every raw value found is passed to the
 * screen's scanBarcode on the UI thread.
 */
package app.sales.listeners;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

/**
 * The camera frame analyzers of the sales screen. Kind 11 reads the barcodes in each frame and
 * hands each value to the screen's barcode lookup; kind 14 passes frames on to the analyzer it
 * wraps.
 */
public final class FrameAnalyzer implements ImageAnalysis.Analyzer {

    private final Object target;
    private final int kind;

    public FrameAnalyzer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @androidx.camera.core.ExperimentalGetImage
    public void analyze(ImageProxy imageProxy) {
        if (kind == 14) {
            ((ImageAnalysis.Analyzer) target).analyze(imageProxy);
            return;
        }
        SalesScreenMobile screen = (SalesScreenMobile) target;
        Image mediaImage = imageProxy.getImage();
        // A frame with no underlying image can't be scanned, so it is closed at once and skipped.
        if (mediaImage == null) {
            imageProxy.close();
            return;
        }
        InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
        // The frame is closed only when the scan is done, so the next frame waits for it.
        BarcodeScanner scanner = BarcodeScanning.getClient();
        // A new scanner client is made for each frame and closed in the completion listener, which
        // runs on success and on failure.
        scanner.process(image)
                .addOnSuccessListener(barcodes -> {
                    for (Barcode barcode : barcodes) {
                        String value = barcode.getRawValue();
                        // Barcodes with no raw value are skipped; a frame holding several codes
                        // triggers one scanBarcode call per code.
                        if (value != null) {
                            screen.runOnUiThread(() -> screen.scanBarcode(value));
                        }
                    }
                })
                .addOnCompleteListener(task -> {
                    imageProxy.close();
                    scanner.close();
                });
    }
}
