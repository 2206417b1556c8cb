/*
 * A Room shared statement that deletes by date. Rows whose date is NULL are never deleted, because
 * SQLite's <= comparison with NULL is never true.
 */
package throwables;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Deletes the throwables rows recorded before a given time (bound as the only parameter). */
public final class ThrowableCleanupStatement extends SharedSQLiteStatement {
    public ThrowableCleanupStatement(RoomDatabase database, int unused) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM throwables WHERE date <= ?";
    }
}
