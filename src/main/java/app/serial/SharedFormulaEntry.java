/*
 * A sheet record whose getRecordId always returns 1212, the constant in ID.
 */
package app.serial;

/**
 * A formula shared by a range of cells. Record id 1212.
 */
public class SharedFormulaEntry extends SheetRecord {
    public static final short ID = 1212;

    @Override
    public short getRecordId() {
        return ID;
    }
}
