/*
 * Nine public short fields on a BinaryRecord subclass. The constructor ignores its int argument,
 * so every field starts at zero.
 */
package records;

import app.serial.BinaryRecord;

/**
 * A record holding nine shorts.
 */
public final class MultiShortRecord extends BinaryRecord {
    public short first;
    public short second;
    public short third;
    public short fourth;
    public short fifth;
    public short sixth;
    public short seventh;
    public short eighth;
    public short ninth;

    public MultiShortRecord(int unused) {
    }
}
