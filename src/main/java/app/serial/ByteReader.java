/*
 * Reads little-endian values from the window of data that runs from offset up to end, moving
 * position forward as each value is taken. Every read checks against end first and throws
 * IndexOutOfBoundsException rather than read past it, leaving position unchanged when it fails.
 */
package app.serial;

/**
 * A little-endian cursor over a byte array.
 */
public class ByteReader {
    public final byte[] data;
    public int position;
    public final int end;

    public ByteReader(byte[] data, int offset, int length) {
        this.data = data;
        this.position = offset;
        this.end = offset + length;
    }

    /** Bytes left. */
    public int remaining() {
        return end - position;
    }

    /** Copies the next length bytes into buffer at offset; with peek set the position stays. */
    public void fill(byte[] buffer, int offset, int length, boolean peek) {
        if (length > remaining()) {
            throw new IndexOutOfBoundsException("Not enough data: " + length + " > " + remaining());
        }
        System.arraycopy(data, position, buffer, offset, length);
        if (!peek) {
            position += length;
        }
    }

    public byte readByte() {
        if (position >= end) {
            throw new IndexOutOfBoundsException("No data left");
        }
        return data[position++];
    }

    /** The next byte as 0..255. */
    public int nextUnsigned() {
        return readByte() & 0xFF;
    }

    public short readShort() {
        // The first byte is the low one, so the bytes 0x34 then 0x12 give 0x1234.
        int low = nextUnsigned();
        return (short) ((nextUnsigned() << 8) + low);
    }

    public double readDouble() {
        long bits = 0;
        for (int i = 0; i < 8; i++) {
            // Byte i fills bits 8i to 8i+7, so the first byte read is the least significant of the
            // eight.
            bits |= ((long) nextUnsigned()) << (8 * i);
        }
        return Double.longBitsToDouble(bits);
    }
}
