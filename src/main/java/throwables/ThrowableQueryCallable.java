/*
 * Turns a Room query over the throwables table into a list of ThrowableRecord. call opens a cursor
 * on the database held by the MultiCallback and builds one record per row through read.
 */
package throwables;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import config.AppConfig;

/**
 * Reads throwables rows for a LiveData query of the DAO (app.offers2.MultiCallback kind 7): every
 * row of the query's result (id, tag, date, clazz, message; content when the query selects it).
 */
public final class ThrowableQueryCallable implements Callable<List<ThrowableRecord>> {
    private final Object dao;
    private final RoomSQLiteQuery query;
    private final int kind;

    public ThrowableQueryCallable(Object dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public List<ThrowableRecord> call() {
        RoomDatabase database = (RoomDatabase) ((app.offers2.MultiCallback) dao).target;
        Cursor cursor = AppConfig.query(database, query);
        try {
            // The cursor's count sizes the list up front; an empty result gives an empty list, not
            // null.
            List<ThrowableRecord> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(read(cursor));
            }
            return rows;
        } finally {
            // Closing in finally frees the cursor even when reading a row throws.
            cursor.close();
        }
    }

    public static ThrowableRecord read(Cursor cursor) {
        ThrowableRecord row = new ThrowableRecord();
        // getColumnIndex gives -1 for a column the query did not select, so a query without
        // content leaves that field null.
        int id = cursor.getColumnIndex("id");
        int tag = cursor.getColumnIndex("tag");
        int date = cursor.getColumnIndex("date");
        int clazz = cursor.getColumnIndex("clazz");
        int message = cursor.getColumnIndex("message");
        int content = cursor.getColumnIndex("content");
        // Numeric columns check isNull first, because getLong returns 0 for NULL. The string
        // columns skip that check, since getString returns null for NULL.
        row.id = id < 0 || cursor.isNull(id) ? null : cursor.getLong(id);
        row.tag = tag < 0 ? null : cursor.getString(tag);
        row.date = date < 0 || cursor.isNull(date) ? null : cursor.getLong(date);
        row.clazz = clazz < 0 ? null : cursor.getString(clazz);
        row.message = message < 0 ? null : cursor.getString(message);
        row.content = content < 0 ? null : cursor.getString(content);
        return row;
    }
}
