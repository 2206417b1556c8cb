/*
 * Immutable pair of result code and surface; note the constructor takes the code first, the
 * reverse of the field order.
 */
package camera;

/** A surface request answered by the preview: the surface and whether it was used. */
public final class SurfaceRequestResult {
    public final android.view.Surface surface;
    public final int resultCode;

    public SurfaceRequestResult(int resultCode, android.view.Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
