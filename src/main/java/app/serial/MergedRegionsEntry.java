/*
 * A sheet record whose getRecordId always returns 229, the constant held in ID.
 */
package app.serial;

/**
 * The merged cell regions of the sheet. Record id 229.
 */
public class MergedRegionsEntry extends SheetRecord {
    public static final short ID = 229;

    @Override
    public short getRecordId() {
        return ID;
    }
}
