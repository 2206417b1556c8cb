/*
 * Stores a black-and-white image as one bit per pixel, row by row; a bit that was never set reads
 * as white.
 */
package bits;

import java.util.BitSet;

/** A black-and-white image as a grid of bits (set = black), read by the rectangle detection of app.offers2.MultiCallback (kind 10). */
public final class BitGrid {
    public final int width;
    public final int height;
    private final BitSet bits;

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new BitSet(width * height);
    }

    public boolean get(int x, int y) {
        // The bits are laid out row after row, so with width 10 the pixel (3, 2) is bit 23; x must
        // stay below width.
        return bits.get(y * width + x);
    }

    public void set(int x, int y) {
        bits.set(y * width + x);
    }
}
