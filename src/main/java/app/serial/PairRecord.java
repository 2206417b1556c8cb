/*
 * Holds two shorts; the ignored constructor argument leaves both at 0.
 */
package app.serial;

/**
 * A record holding two shorts.
 */
public final class PairRecord extends BinaryRecord {
    public short first;
    public short second;

    public PairRecord(int unused) {
    }
}
