/*
 * Immutable holder of the processed ImageProxy that ends a still capture.
 */
package camera;

import androidx.camera.core.ImageProxy;

/**
 * The final result of a still capture: the processed image.
 */
public final class SurfaceRequest {
    public final ImageProxy image;

    public SurfaceRequest(ImageProxy image) {
        this.image = image;
    }
}
