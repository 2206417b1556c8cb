/*
 * Expects the dao's target to be a RoomDatabase and its payload a TransactionStatement.
 */
package daoimpl

import androidx.room.RoomDatabase
import app.callbacks2.ChangeCallback
import java.util.concurrent.Callable

/**
 * Runs the dao's delete statement in a transaction and gives the number of rows deleted.
 */
class StatementCallable(val dao: ChangeCallback) : Callable<Int> {
    override fun call(): Int {
        val database = dao.target as RoomDatabase
        val statement = dao.payload as TransactionStatement
        val compiled = statement.acquire()
        try {
            // Success is marked only after the delete returns, so a throw rolls the delete back in
            // endTransaction. The outer finally still releases the compiled statement.
            database.beginTransaction()
            try {
                val count = compiled.executeUpdateDelete()
                database.setTransactionSuccessful()
                return count
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(compiled)
        }
    }
}
