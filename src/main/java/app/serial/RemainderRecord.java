/*
 * Holds a record body as raw bytes; the ignored constructor argument leaves data null.
 */
package app.serial;

/**
 * A record whose body is kept as raw bytes.
 */
public final class RemainderRecord extends BinaryRecord {
    public byte[] data;

    public RemainderRecord(int unused) {
    }
}
