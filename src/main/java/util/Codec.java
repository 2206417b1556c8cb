/*
 * Reads one bit field out of an int by masking it and shifting the result down.
 */
package util;

/**
 * A group of bits inside an int, given by its mask: reads and tests them in a holder value.
 */
public final class Codec {
    public final int mask;
    private final int shift;

    public Codec(int mask) {
        this.mask = mask;
        // The shift is the number of trailing zero bits. For example, mask 0x30 gives 4, so holder
        // 0x25 reads (0x20) >> 4 = 2.
        this.shift = mask == 0 ? 0 : Integer.numberOfTrailingZeros(mask);
    }

    /** The bits of this group in holder, shifted down. */
    public int getValue(int holder) {
        return (holder & mask) >> shift;
    }

    /** Whether any bit of this group is set in holder. */
    public boolean isSet(int holder) {
        return (holder & mask) != 0;
    }
}
