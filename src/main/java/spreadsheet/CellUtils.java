/*
 * Answers cell checks without reading styles; isDateCell returns false for every cell, null
 * included.
 */
package spreadsheet;

/** Cell checks of the sheet import. */
public final class CellUtils {
    private CellUtils() {
    }

    /**
     * Whether a number cell is a date. Cell styles are not read, so numbers are shown as numbers.
     */
    public static boolean isDateCell(SheetCell cell) {
        return false;
    }
}
