/*
 * Adds the cell's row and column to a sheet record; subclasses still supply the record id.
 */
package app.serial;

/**
 * A record that stands in one cell of the sheet.
 */
public abstract class CellEntry extends SheetRecord {
    public int row;
    public short column;
}
