/*
 * Creates SQLite cursors that first wrap the compiled query and pass it to the observer's
 * callback, then return a plain SQLiteCursor over the same driver, edit table and query. The
 * callback therefore runs before the cursor object exists.
 */
package app.cursorfactory;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final QueryObserver delegate;

    @Override
    public final Cursor newCursor(
            SQLiteDatabase database,
            SQLiteCursorDriver driver,
            String editTable,
            SQLiteQuery query
    ) {
        // Throws NullPointerException here if the factory was built without an observer.
        this.delegate.getClass();
        Intrinsics.checkNotNull(query);
        // Hand the compiled query to the observer before the cursor is created.
        selnora.SQLiteProgramWrapper program = new selnora.SQLiteProgramWrapper(query);
        this.delegate.callback.bind(program);
        return new SQLiteCursor(driver, editTable, query);
    }

    public NotifyingCursorFactory(QueryObserver delegate) {
        this.delegate = delegate;
    }
}
