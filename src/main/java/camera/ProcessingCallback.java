/*
 * Two outcomes of processing: onProcessed with the result image, onFailure with the exception.
 */
package camera;

import androidx.camera.core.ImageProxy;

/** Told the outcome of processing an image: the processed image or the failure. */
public interface ProcessingCallback {
    void onProcessed(ImageProxy image);

    void onFailure(ImageProcessingException failure);
}
