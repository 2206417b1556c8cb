/*
 * A sub-record with a single short option word, 0 until assigned; it has no reading constructor.
 */
package app.serial;

/**
 * A sub-record holding one option word.
 */
public final class OptionSubRecord extends SubRecord {
    public short value;
}
