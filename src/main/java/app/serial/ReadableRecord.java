/*
 * Takes every byte still left in the record body from the input at construction, through
 * readRemainder.
 */
package app.serial;

/**
 * A record that reads its own body: the rest of the record, as raw bytes.
 */
public final class ReadableRecord extends BinaryRecord {
    public final byte[] data;

    public ReadableRecord(RecordInput input) {
        this.data = input.readRemainder();
    }
}
