/*
 * Queries the dao's target database and collects each row as a list entry, closing the cursor in
 * all cases.
 */
package daoimpl

import androidx.room.RoomDatabase
import app.callbacks2.ChangeCallback
import config.AppConfig
import java.util.concurrent.Callable
import roomcore.BoundQuery

/**
 * Runs a query of the transactions table: kind 0 reads whole transactions (and releases the query
 * afterwards), kind 1 reads the list's summary rows (the query stays for the live data to rerun).
 */
class TransactionsCallable(val dao: ChangeCallback, val query: BoundQuery, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = AppConfig.query(dao.target as RoomDatabase, query)
        try {
            val rows = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                // Kind 0 maps whole transactions; any other kind maps summary tuples.
                rows.add(if (kind == 0) TransactionRows.transaction(cursor) else TransactionRows.tuple(cursor))
            }
            return rows
        } finally {
            cursor.close()
            // Only kind 0 releases its query, and doing it in the finally covers a read that
            // throws.
            if (kind == 0) {
                query.release()
            }
        }
    }
}
