/*
 * Maps each record kind to its 16-bit type code, narrowed from the int given to the constructor,
 * and declares Reader, which turns a record body into a BinaryRecord.
 */
package app.serial;

/**
 * The kinds of record in a record stream, each with its type code.
 */
public enum RecordKind {
    RECORD_DATA_PACKET(236),
    RESERVED_MESSAGE(432);

    /** The record's type code as it stands in the stream. */
    public final short code;

    RecordKind(int code) {
        this.code = (short) code;
    }

    /** Builds a record of one kind from the body read from the stream. */
    public interface Reader {
        BinaryRecord readRecord(RecordInput input);
    }
}
