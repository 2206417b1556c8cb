/*
 * Holds one short option word; the int constructor argument is ignored and value starts at 0.
 */
package app.serial;

/**
 * A record holding one option flag word.
 */
public final class OptionRecord extends BinaryRecord {
    public short value;

    public OptionRecord(int unused) {
    }
}
