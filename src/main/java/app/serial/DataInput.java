/*
 * Declares the three little-endian reads, byte, short and double, that NodeContext inherits.
 */
package app.serial;

/**
 * Reads little-endian values from a record's body.
 */
public interface DataInput {
    byte readByte();

    short readShort();

    double readDouble();
}
