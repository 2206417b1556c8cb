/*
 * Holds one short; the int constructor argument is ignored and value starts at 0.
 */
package app.serial;

/**
 * A record holding one short value.
 */
public final class ShortValueRecord extends BinaryRecord {
    public short value;

    public ShortValueRecord(int unused) {
    }
}
