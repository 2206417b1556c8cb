/*
 * Packs bits 32 to an int, with bit i at position i&31 of int i/32, so a size of 40 takes two
 * ints.
 */
package app.barcode.common;

/**
 * One row of black (set) and white bits, size bits long.
 */
public final class BitRow {
    public final int size;
    public final int[] bits;

    public BitRow(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    public void set(int i) {
        this.bits[i / 32] |= 1 << (i & 31);
    }
}
