/*
 * Holds the already parsed rows; rows() returns the list itself, in the order the parse added
 * them.
 */
package spreadsheet;

import java.util.List;

/** The rows of the first sheet of a workbook (SheetReaderFactory.open). */
public final class SheetReader {
    private final List<SheetRow> rows;

    SheetReader(List<SheetRow> rows) {
        this.rows = rows;
    }

    public Iterable<SheetRow> rows() {
        return rows;
    }

    /** The file was read whole by SheetReaderFactory, so there is nothing left to release. */
    public void close() {
    }
}
