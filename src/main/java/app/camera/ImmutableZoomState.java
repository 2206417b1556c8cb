/*
 * Holds a fixed snapshot of four zoom values with value semantics. Two instances are equal exactly
 * when every field has the same float bit pattern. The hash mixes the same four fields in the same
 * order, so equal objects always hash alike.
 */
package app.camera;

public final class ImmutableZoomState extends ZoomState {

    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio,
            float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another ImmutableZoomState can be equal; any other ZoomState subclass yields
        // false.
        if (o instanceof ImmutableZoomState) {
            ZoomState that = (ZoomState) o;
            // Comparing floatToIntBits instead of == makes NaN equal to NaN and keeps 0.0f and
            // -0.0f distinct, which matches the bits that hashCode mixes in.
            return (Float.floatToIntBits(this.zoomRatio)
                    == Float.floatToIntBits(((ImmutableZoomState) that).zoomRatio))
                    && (Float.floatToIntBits(this.maxZoomRatio)
                    == Float.floatToIntBits(((ImmutableZoomState) that).maxZoomRatio))
                    && (Float.floatToIntBits(this.minZoomRatio)
                    == Float.floatToIntBits(((ImmutableZoomState) that).minZoomRatio))
                    && (Float.floatToIntBits(this.linearZoom)
                    == Float.floatToIntBits(((ImmutableZoomState) that).linearZoom));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in its bits. Int
        // overflow wraps silently, and because each step multiplies first, swapping two field
        // values changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.zoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.maxZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.minZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.linearZoom);
        return h$;
    }

    @Override
    public String toString() {
        return "ImmutableZoomState{"
                + "zoomRatio=" + zoomRatio + ", "
                + "maxZoomRatio=" + maxZoomRatio + ", "
                + "minZoomRatio=" + minZoomRatio + ", "
                + "linearZoom=" + linearZoom
                + "}";
    }
}
