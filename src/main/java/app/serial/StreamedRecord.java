/*
 * Takes every byte left in the record body at construction through readRemainder and keeps them in
 * data.
 */
package app.serial;

/**
 * A record whose body is streamed in: the rest of the record, as raw bytes.
 */
public final class StreamedRecord extends BinaryRecord {
    public final byte[] data;

    public StreamedRecord(RecordInput input) {
        this.data = input.readRemainder();
    }
}
