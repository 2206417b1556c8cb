/*
 * Immutable pair of a stream size and its rotation in degrees, with a toString that lists both.
 */
package app.dispatch;

import android.util.Size;

/**
 * An edge of the camera's surface graph: the stream between two nodes, of a given size and
 * rotation.
 */
public final class SurfaceEdge {
    public final Size size;
    /**
     * Stored as given, with no range check, so any int, negative included, is kept.
     */
    public final int rotationDegrees;

    public SurfaceEdge(Size size, int rotationDegrees) {
        this.size = size;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public String toString() {
        return "SurfaceEdge{size=" + this.size + ", rotationDegrees=" + this.rotationDegrees + "}";
    }
}
