/*
 * An immutable cell reference; every part is fixed in the constructor.
 */
package sheetref;

/**
 * A cell's place: sheet name (null for the current sheet), row, column and whether each is
 * absolute.
 */
public final class CellPosition {
    public final String sheetName;
    public final int row;
    public final int column;
    /**
     * The absolute flags are kept per axis, so a reference can fix its row while its column stays
     * relative, or the other way round.
     */
    public final boolean rowAbsolute;
    public final boolean columnAbsolute;

    public CellPosition(String sheetName, int row, int column, boolean rowAbsolute, boolean columnAbsolute) {
        this.sheetName = sheetName;
        this.row = row;
        this.column = column;
        this.rowAbsolute = rowAbsolute;
        this.columnAbsolute = columnAbsolute;
    }
}
