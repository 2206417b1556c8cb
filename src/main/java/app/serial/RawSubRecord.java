/*
 * Copies exactly size bytes from the input into data with one readFully call and keeps them
 * unparsed.
 */
package app.serial;

/**
 * A sub-record whose bytes are kept as they are.
 */
public final class RawSubRecord extends SubRecord {
    public final byte[] data;

    public RawSubRecord(common.ByteReader input, int size) {
        this.data = new byte[size];
        input.readFully(this.data);
    }
}
