/*
 * Immutable float coordinates, so a point can lie between grid cells.
 */
package geometry;

/** A point on a bit grid (app.offers2.MultiCallback's rectangle detection). */
public final class GridPoint {
    public final float x;
    public final float y;

    public GridPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
