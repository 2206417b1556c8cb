/*
 * Base of the sub-records inside an object record. Type.Reader builds a sub-record from a reader,
 * a byte size and a format, and Unparsed keeps the bytes exactly as read.
 */
package app.serial;

/**
 * A sub-record inside an object record.
 */
public abstract class SubRecord {
    /** The kinds of sub-record; each has a Reader that builds it from its bytes. */
    public interface Type {
        interface Reader {
            SubRecord readSubRecord(common.ByteReader input, int size, int format);
        }
    }

    /**
     * A sub-record of a kind that is not parsed: its bytes are kept as they are.
     */
    public static final class Unparsed extends SubRecord {
        public final byte[] data;
        public final int format;

        public Unparsed(common.ByteReader input, int size, int format) {
            this.data = new byte[size];
            input.readFully(this.data);
            // The format is kept as given, next to the unparsed bytes, so the sub-record's kind is
            // not lost.
            this.format = format;
        }
    }
}
