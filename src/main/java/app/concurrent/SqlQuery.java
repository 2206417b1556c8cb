/*
 * Wraps a RoomSQLiteQuery taken from Room's pool and forwards binding, SQL text and argument count
 * to it, so it can go wherever a SupportSQLiteQuery is expected.
 */
package app.concurrent;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A pooled SQL query with argCount bound arguments (over Room's query pool); release returns it. */
public final class SqlQuery implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Room's acquire takes the SQL first and the count second; the count sets how many bind slots
     * exist, indexed from 1.
     */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    /**
     * Returns the wrapped query to the pool, where a later acquire may reuse it, so this wrapper
     * must not be bound or read afterwards.
     */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        query.bindTo(program);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
