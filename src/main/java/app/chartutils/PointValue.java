/*
 * Mutable point whose x and y can be updated in place after construction.
 */
package app.chartutils;

/**
 * A point in chart pixels.
 */
public final class PointValue {
    public float x;
    public float y;

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
