/*
 * Adds buffer reads and typed reads (int, long, double, unsigned byte and short) to
 * common.ByteReader; available reports what remains.
 */
package dialogs;

/**
 * Reads little-endian values from a byte source.
 */
public interface DialogConfirmListener extends common.ByteReader {
    void readBytes(byte[] buffer, int offset, int length);

    /** Bytes left to read. */
    int available();

    void readFully(byte[] buffer, int offset, int length);

    byte readByte();

    int readInt();

    long readLong();

    double readDouble();

    int readUnsignedByte();

    int readUnsignedShort();
}
