/*
 * Holds one short of flags; the ignored int constructor argument leaves value at 0.
 */
package app.serial;

/**
 * A record holding one word of flags.
 */
public final class FlagRecord extends BinaryRecord {
    public short value;

    public FlagRecord(int unused) {
    }
}
