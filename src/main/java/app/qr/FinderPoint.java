/*
 * An immutable pixel coordinate pair; float values allow centres between pixels.
 */
package app.qr;

/** A point found in a barcode image, in image pixels. */
public class FinderPoint {
    public final float x;
    public final float y;

    public FinderPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
