/*
 * Runs a bound query against the database held by dao.target and maps only the first row to a
 * transaction, returning null when there are no rows.
 */
package callables

import androidx.room.RoomDatabase
import app.callbacks2.ChangeCallback
import config.AppConfig
import daoimpl.TransactionRows
import java.util.concurrent.Callable
import roomcore.BoundQuery

/**
 * Reads the one transaction the query selects, or null when there is none.
 */
class IndexedCallable(val kind: Int, val dao: ChangeCallback, val query: BoundQuery) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = AppConfig.query(dao.target as RoomDatabase, query)
        try {
            return if (cursor.moveToFirst()) TransactionRows.transaction(cursor) else null
        } finally {
            // The finally block closes the cursor even when mapping the row throws.
            cursor.close()
        }
    }
}
