/*
 * Immutable pair of a release reason code and the released Surface, both fixed at construction.
 */
package camera;

/** Why a surface was given back, with the surface (3: it is safe to close). */
public final class ReleasedSurface {
    public final int reason;
    public final android.view.Surface surface;

    public ReleasedSurface(int reason, android.view.Surface surface) {
        this.reason = reason;
        this.surface = surface;
    }
}
