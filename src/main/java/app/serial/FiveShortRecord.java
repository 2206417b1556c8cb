/*
 * Holds five short fields named by their order; the constructor ignores its int argument and
 * leaves all five at 0.
 */
package app.serial;

/**
 * A record holding five shorts.
 */
public final class FiveShortRecord extends BinaryRecord {
    public short first;
    public short second;
    public short third;
    public short fourth;
    public short fifth;

    public FiveShortRecord(int unused) {
    }
}
