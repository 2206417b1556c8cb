/*
 * Stores cells in a list indexed by column.
 */
package spreadsheet;

import java.util.ArrayList;
import java.util.List;

/** One row of an imported sheet; cells missing from the file are null. */
public final class SheetRow {
    private final List<SheetCell> cells = new ArrayList<>();

    void put(int column, SheetCell cell) {
        // Pads with nulls up to the column: put(3, c) on an empty row adds four slots and sets
        // slot 3, leaving cellCount() 4 and cell(1) null.
        while (cells.size() <= column) {
            cells.add(null);
        }
        cells.set(column, cell);
    }

    /** One past the last column that holds a cell. */
    public int cellCount() {
        return cells.size();
    }

    public SheetCell cell(int column) {
        return column < cells.size() ? cells.get(column) : null;
    }
}
