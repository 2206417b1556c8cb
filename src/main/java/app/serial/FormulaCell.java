/*
 * A cell record whose getRecordId always returns 6, the constant in ID.
 */
package app.serial;

/**
 * A formula cell. Record id 6.
 */
public class FormulaCell extends CellEntry {
    public static final short ID = 6;

    @Override
    public short getRecordId() {
        return ID;
    }
}
