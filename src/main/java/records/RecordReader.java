/*
 * Walks a list of sheet records with one index, so a caller can peek at the next record's id
 * before consuming it.
 */
package records;

import app.serial.SheetRecord;

import java.util.List;

/**
 * Reads the records of a sheet in order, with a look at the id of the next one.
 */
public final class RecordReader {
    private final List<SheetRecord> records;
    private int index;

    public RecordReader(List<SheetRecord> records) {
        this.records = records;
    }

    public boolean hasNext() {
        return index < records.size();
    }

    /** The id of the next record, or -1 at the end. */
    public int peekNextId() {
        return hasNext() ? records.get(index).getRecordId() : -1;
    }

    public SheetRecord next() {
        // Post-increment returns the current record, then advances. Calling it when hasNext() is
        // false throws IndexOutOfBoundsException.
        return records.get(index++);
    }
}
