/*
 * Room prepares the statement from createQuery once and calls bind for each entry inserted,
 * filling placeholder 1 with the key and placeholder 2 with the value. An existing row that
 * clashes on a unique key is replaced rather than rejected.
 */
package workprefs;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Inserts or replaces a Preference row. */
public final class PreferenceInsertAdapter extends EntityInsertionAdapter<PreferenceEntry> {
    public PreferenceInsertAdapter(RoomDatabase database, int unused) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, PreferenceEntry entry) {
        statement.bindString(1, entry.key);
        // bindLong takes a primitive long, so a null value goes to bindNull instead of being
        // unboxed, which would throw NullPointerException.
        if (entry.value == null) statement.bindNull(2); else statement.bindLong(2, entry.value);
    }
}
