/*
 * Any kind other than 10 gives the transactions delete. The one placeholder therefore takes a
 * requestDate there, and a work spec id for kind 10.
 */
package daoimpl

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A delete statement with one argument: kind 0 drops transactions requested up to a time, kind 10
 * drops the tags of a work spec.
 */
class IndexedStatement(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        if (kind == 10) "DELETE FROM worktag WHERE work_spec_id=?" else "DELETE FROM transactions WHERE requestDate <= ?"
}
