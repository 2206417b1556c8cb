/*
 * A sub-record with one short value, 0 until assigned, and no reading constructor.
 */
package app.serial;

/**
 * A sub-record holding one short value.
 */
public final class SingleValueSubRecord extends SubRecord {
    public short value;
}
