/*
 * Immutable pair of a result code and the surface it concerns. The constructor stores both as
 * given, without checking the code against the listed values.
 */
package app.camera;

import android.view.Surface;

/**
 * What became of a surface handed to the camera: a result code (0 used successfully, 1 request
 * cancelled, 2 surface already provided, 3 request failed, 4 will not be provided) and the surface.
 */
public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
