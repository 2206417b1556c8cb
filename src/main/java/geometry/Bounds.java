/*
 * Mutable int edges; nothing here checks that right is at least left or that bottom is at least
 * top.
 */
package geometry;

/**
 * A rectangle given by its edges.
 */
public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
