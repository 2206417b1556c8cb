package decoding;

/**
 * Takes the next preview frame of the barcode camera (the decoder's callback).
 */
public interface PreviewFrame extends com.journeyapps.barcodescanner.camera.PreviewCallback {
}
