package camera;

import androidx.camera.core.GBCUS;

/**
 * The final result of a still capture: the processed image.
 */
public final class SurfaceRequest {
    public final GBCUS image;

    public SurfaceRequest(GBCUS image) {
        this.image = image;
    }
}
