/*
 * Keeps the bit grid for the corner search, but only after checking that it is at least WINDOW
 * pixels in both width and height.
 */
package detect;

import bits.BitGrid;
import geometry.PointNotFoundException;

/** Finds a white rectangle's corners on a bit grid; the grid must leave room for the search window around its centre. */
public final class RectangleDetector {
    /** The smallest search window, in pixels, around the grid's centre. */
    private static final int WINDOW = 10;
    public final BitGrid grid;

    public RectangleDetector(BitGrid grid) throws PointNotFoundException {
        // Example: a 9×20 grid fails on width and throws, while a 10×10 grid is accepted.
        if (grid.width < WINDOW || grid.height < WINDOW) {
            throw new PointNotFoundException("grid smaller than the search window");
        }
        this.grid = grid;
    }
}
