/*
 * Holds eight short fields named by their order; the int constructor argument is ignored, so every
 * field stays 0 until a reader sets it.
 */
package app.serial;

/**
 * A record holding eight shorts.
 */
public final class EightShortRecord extends BinaryRecord {
    public short first;
    public short second;
    public short third;
    public short fourth;
    public short fifth;
    public short sixth;
    public short seventh;
    public short eighth;

    public EightShortRecord(int unused) {
    }
}
