/*
 * Holds a sub-record's body as a byte array of exactly size bytes, filled by one readFully call on
 * the input.
 */
package app.serial;

/**
 * A sub-record holding an opaque block of bytes.
 */
public final class BlobSubRecord extends SubRecord {
    public final byte[] data;

    public BlobSubRecord(common.ByteReader input, int size) {
        this.data = new byte[size];
        input.readFully(this.data);
    }
}
