/*
 * Declares the little-endian reads that a record body is parsed with. remaining and readRemainder
 * let a reader keep the rest of the body as raw bytes, as ReadableRecord and StreamedRecord do.
 */
package app.serial;

/**
 * Reads the body of one record, little-endian.
 */
public interface RecordInput {
    byte readByte();

    int readUnsignedByte();

    short readShort();

    int readUnsignedShort();

    int readInt();

    double readDouble();

    /** Reads a text of length characters, one byte each when compressed, else two. */
    String readString(int length, boolean compressed);

    /** Bytes left in the record. */
    int remaining();

    /** Reads every byte left in the record. */
    byte[] readRemainder();
}
