/*
 * A SheetRecord subtype whose getRecordId always returns the constant ID, 545.
 */
package app.serial;

/**
 * An array formula over a range of cells. Record id 545.
 */
public class ArrayFormulaEntry extends SheetRecord {
    public static final short ID = 545;

    @Override
    public short getRecordId() {
        return ID;
    }
}
