/*
 * Holds five shorts, four bytes and a text, named by their order; the ignored int constructor
 * argument leaves the numbers at 0 and text null.
 */
package app.serial;

/**
 * A record holding five shorts, four bytes and a text.
 */
public final class NamedRecord extends BinaryRecord {
    public short first;
    public short second;
    public short third;
    public short fourth;
    public short fifth;
    public byte sixth;
    public byte seventh;
    public byte eighth;
    public byte ninth;
    public String text;

    public NamedRecord(int unused) {
    }
}
