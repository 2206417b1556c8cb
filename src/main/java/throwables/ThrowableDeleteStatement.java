/*
 * A Room shared statement with no parameters; acquire and release let callers reuse its compiled
 * form.
 */
package throwables;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Deletes every throwables row. */
public final class ThrowableDeleteStatement extends SharedSQLiteStatement {
    public ThrowableDeleteStatement(RoomDatabase database, int unused) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM throwables";
    }
}
