/*
 * Keeps a byte position and a bit position within that byte; each read advances both, so the next
 * read continues where the last one stopped.
 */
package app.qrcode.common;

/**
 * Reads bits, most significant first, from a byte array.
 */
public final class BitReader {
    private final byte[] bytes;
    private int byteOffset;
    private int bitOffset;

    public BitReader(byte[] bytes) {
        this.bytes = bytes;
    }

    public int availableBits() {
        // With 4 bytes, byteOffset 1 and bitOffset 3, this gives 8 * 3 - 3 = 21 bits left.
        return 8 * (bytes.length - byteOffset) - bitOffset;
    }

    /**
     * Reads numBits (1 to 32) bits as an unsigned value.
     */
    public int readBits(int numBits) {
        if (numBits < 1 || numBits > 32 || numBits > availableBits()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int result = 0;
        while (numBits > 0) {
            int bitsLeft = 8 - bitOffset;
            int toRead = Math.min(numBits, bitsLeft);
            int shift = bitsLeft - toRead;
            int mask = (0xFF >> (8 - toRead)) << shift;
            // Each pass takes the bits left in the current byte, or fewer if fewer are needed;
            // reading 3 bits from 0xB3 at offset 0 uses mask 0xE0 and shift 5 and gives 5.
            result = (result << toRead) | ((bytes[byteOffset] & mask) >> shift);
            numBits -= toRead;
            bitOffset += toRead;
            if (bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return result;
    }
}
