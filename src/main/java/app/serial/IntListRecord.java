/*
 * Holds two ints and an IntList; the ignored constructor argument leaves the ints 0 and values
 * null.
 */
package app.serial;

/**
 * A record holding two ints and a list of ints.
 */
public final class IntListRecord extends BinaryRecord {
    public int first;
    public int second;
    public common.IntList values;

    public IntListRecord(int unused) {
    }
}
