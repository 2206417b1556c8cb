/*
 * Stores a fixed-size grid of bits in one int array, with rowSize ints per row, and reads or sets
 * single cells by coordinate. toString draws the grid with two characters per cell. Coordinates
 * are not range-checked.
 */
package app.barcode.common;

/**
 * A two-dimensional matrix of bits (true is black), width by height, packed 32 to an int row by
 * row.
 */
public final class BitMatrix {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        // Rounds up to whole ints, so a width of 33 needs 2 ints per row.
        this.rowSize = (width + 31) / 32;
        this.bits = new int[this.rowSize * height];
    }

    public boolean get(int x, int y) {
        int offset = y * this.rowSize + (x / 32);
        // Reads bit x&31 of the int, lowest bit first: x 35, y 1 with rowSize 2 reads bit 3 of
        // bits[3].
        return ((this.bits[offset] >>> (x & 0x1f)) & 1) != 0;
    }

    public void set(int x, int y) {
        int offset = y * this.rowSize + (x / 32);
        this.bits[offset] |= 1 << (x & 0x1f);
    }

    /** One line per row, "X " for a set bit and "  " for an unset one. */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(this.height * (this.width + 1));
        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < this.width; x++) {
                result.append(get(x, y) ? "X " : "  ");
            }
            result.append('\n');
        }
        return result.toString();
    }
}
