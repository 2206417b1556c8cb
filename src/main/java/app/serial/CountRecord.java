/*
 * Holds one short count; the int constructor argument is ignored and value stays 0 until set.
 */
package app.serial;

/**
 * A record holding one count.
 */
public final class CountRecord extends BinaryRecord {
    public short value;

    public CountRecord(int unused) {
    }
}
