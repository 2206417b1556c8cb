/*
 * Creates SQLite cursors that first pass the wrapped compiled query to a QueryCallback, then
 * return a standard SQLiteCursor built from the same driver, edit table and query. The callback is
 * held directly, not through an observer.
 */
package app.cursorfactory;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import dbquery.QueryCallback;

import kotlin.jvm.internal.Intrinsics;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final QueryCallback delegate;

    @Override
    public final Cursor newCursor(
            SQLiteDatabase database,
            SQLiteCursorDriver driver,
            String editTable,
            SQLiteQuery sqliteQuery
    ) {
        QueryCallback query = this.delegate;
        Intrinsics.checkNotNullParameter(query, "$query");
        // A null query fails here, before the wrapper or cursor is created.
        Intrinsics.checkNotNull(sqliteQuery);
        query.bind(new selnora.SQLiteProgramWrapper(sqliteQuery));
        return new SQLiteCursor(driver, editTable, sqliteQuery);
    }

    public QueryCursorFactory(QueryCallback delegate) {
        this.delegate = delegate;
    }
}
