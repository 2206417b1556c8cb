/*
 * Writes one row per call into the work database, choosing the WorkName or Dependency table by the
 * entity's type. The values are bound as SQL parameters, not spliced into the statement.
 */
package app.data;

import androidx.work.impl.WorkDatabase;

import app.cache.entry.EntryItem;
import app.cache.entry.EntryRequest;

/**
 * Inserts work names (mode 2) and dependencies (mode 1) into the work database; a row already
 * there is kept.
 */
public final class EntryDao {
    public final WorkDatabase database;
    public final int mode;

    public EntryDao(WorkDatabase database, int mode) {
        this.database = database;
        this.mode = mode;
    }

    public void insert(Object entity) {
        // Anything that is not an EntryItem is cast to EntryRequest, so any other type throws
        // ClassCastException.
        if (entity instanceof EntryItem) {
            EntryItem item = (EntryItem) entity;
            // INSERT OR IGNORE makes SQLite skip a row that breaks a unique or primary key
            // constraint, so repeating an insert leaves the table unchanged.
            this.database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)",
                    new Object[]{item.name, item.workSpecId});
        } else {
            EntryRequest request = (EntryRequest) entity;
            this.database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)",
                    new Object[]{request.workSpecId, request.prerequisiteId});
        }
    }
}
