/*
 * Callable for running a prepared query off the caller's thread: call casts the DAO, runs the
 * query, reads at most one row and closes the cursor.
 */
package app.core2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import config.AppConfig;

/**
 * Reads the single throwables row a by-id query of the DAO (app.offers2.MultiCallback, kind 3 of
 * this task) selects, or null when there is none.
 */
public final class QueryTask implements Callable<Object> {
    private final int kind;
    private final Object dao;
    private final RoomSQLiteQuery query;

    public QueryTask(int kind, Object dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // dao must be an app.offers2.MultiCallback whose target is a RoomDatabase, or these casts
        // throw ClassCastException.
        RoomDatabase database = (RoomDatabase) ((app.offers2.MultiCallback) dao).target;
        Cursor cursor = AppConfig.query(database, query);
        // The finally block closes the cursor even when reading the row throws.
        try {
            return cursor.moveToFirst() ? throwables.ThrowableQueryCallable.read(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
