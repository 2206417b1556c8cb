/*
 * An SQLiteOpenHelper over a single events table. onCreate builds the table, and onUpgrade drops
 * every row and builds it again.
 */
package eventstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of queued transport events: one table of events (backend, payload, time) that
 * is created on first open and dropped and created again when the schema version changes.
 */
public final class SchemaManager extends SQLiteOpenHelper {

    /** The schema version in use. */
    public static final int SCHEMA_VERSION = 1;

    public SchemaManager(int version, Context context, String name) {
        // A null cursor factory means SQLite's default cursors are used; opening a file stored at
        // a lower version than the one passed here runs onUpgrade.
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps a repeated call from failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, payload BLOB NOT NULL, timestamp_ms INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Queued events are discarded on every upgrade.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
