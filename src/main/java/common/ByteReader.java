/*
 * Implementations supply readShort for one little-endian short and readFully for whole buffers.
 */
package common;

/**
 * Reads little-endian values from a byte source.
 */
public interface ByteReader {
    short readShort();

    /** Fills the whole buffer from the source. */
    void readFully(byte[] buffer);
}
