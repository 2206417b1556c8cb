/*
 * Wraps a pooled RoomSQLiteQuery. SupportSQLiteQuery calls are delegated to it and the bind
 * methods forward to it. release() returns the query to Room's pool, after which this wrapper must
 * not be used.
 */
package roomcore

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * A pooled SQL query with its bound arguments; released back to the pool after use.
 */
class BoundQuery private constructor(val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun bindNull(index: Int) = query.bindNull(index)

    fun bindString(index: Int, value: String) = query.bindString(index, value)

    fun bindLong(index: Int, value: Long) = query.bindLong(index, value)

    fun release() = query.release()

    companion object {
        /** A query of sql with argCount arguments to bind (1-based). */
        @JvmStatic
        fun acquire(argCount: Int, sql: String): BoundQuery = BoundQuery(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
