/*
 * An int holds the whole range from 0 to 65535 with no sign bit; the ignored constructor argument
 * leaves value at 0.
 */
package app.serial;

/**
 * A record holding one unsigned short value (0 to 65535).
 */
public final class UnsignedValueRecord extends BinaryRecord {
    public int value;

    public UnsignedValueRecord(int unused) {
    }
}
