/*
 * A Room insertion adapter for ThrowableRecord. The query names six columns, and bind fills the
 * matching placeholders from the record's fields.
 */
package throwables;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Inserts (or replaces) a throwables row. */
public final class ThrowableInsertAdapter extends EntityInsertionAdapter<ThrowableRecord> {
    public ThrowableInsertAdapter(RoomDatabase database, int unused) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // On a conflict with an existing row's unique key, SQLite deletes that row and inserts
        // this one in its place.
        return "INSERT OR REPLACE INTO `throwables` (`id`,`tag`,`date`,`clazz`,`message`,`content`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, ThrowableRecord row) {
        // Positions 1 to 6 follow the column list in the query. A null field binds SQL NULL rather
        // than being unboxed, which would throw.
        if (row.id == null) statement.bindNull(1); else statement.bindLong(1, row.id);
        if (row.tag == null) statement.bindNull(2); else statement.bindString(2, row.tag);
        if (row.date == null) statement.bindNull(3); else statement.bindLong(3, row.date);
        if (row.clazz == null) statement.bindNull(4); else statement.bindString(4, row.clazz);
        if (row.message == null) statement.bindNull(5); else statement.bindString(5, row.message);
        if (row.content == null) statement.bindNull(6); else statement.bindString(6, row.content);
    }
}
