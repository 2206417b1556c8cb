/*
 * Holds one double; the int constructor argument is ignored, so value starts at 0.0.
 */
package app.serial;

/**
 * A record holding one double value.
 */
public final class DoubleValueRecord extends BinaryRecord {
    public double value;

    public DoubleValueRecord(int unused) {
    }
}
