/*
 * An immutable box of four int edges, with a minimum and a maximum for each of x and y.
 */
package barcode;

/**
 * The area of a 2D barcode in the image, as pixel bounds; rows run from minY to maxY.
 */
public final class BoundingArea {
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    public BoundingArea(int minX, int maxX, int minY, int maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    /**
     * Copies the four ints, so the new area shares nothing with other.
     */
    public BoundingArea(BoundingArea other) {
        this(other.minX, other.maxX, other.minY, other.maxY);
    }
}
