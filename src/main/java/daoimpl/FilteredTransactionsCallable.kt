/*
 * Runs the bound query on the dao's target database and maps every row with TransactionRows.tuple.
 * The finally closes the cursor even when mapping throws, and an empty result is an empty list,
 * never null.
 */
package daoimpl

import androidx.room.RoomDatabase
import app.callbacks2.ChangeCallback
import config.AppConfig
import java.util.concurrent.Callable
import roomcore.BoundQuery

/**
 * Reads the summary rows that match the code and path filters of the query.
 */
class FilteredTransactionsCallable(val dao: ChangeCallback, val query: BoundQuery, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = AppConfig.query(dao.target as RoomDatabase, query)
        try {
            val rows = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(TransactionRows.tuple(cursor))
            }
            return rows
        } finally {
            cursor.close()
        }
    }
}
