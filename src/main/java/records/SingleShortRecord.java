/*
 * One public short field, zero until set; the constructor ignores its argument.
 */
package records;

import app.serial.BinaryRecord;

/**
 * A record holding one short.
 */
public final class SingleShortRecord extends BinaryRecord {
    public short value;

    public SingleShortRecord(int unused) {
    }
}
