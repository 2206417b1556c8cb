/*
 * A sheet record whose getRecordId always returns the constant 566 kept in ID.
 */
package app.serial;

/**
 * A data table over a range of cells. Record id 566.
 */
public class DataTableEntry extends SheetRecord {
    public static final short ID = 566;

    @Override
    public short getRecordId() {
        return ID;
    }
}
