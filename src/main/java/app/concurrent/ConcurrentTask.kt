package app.concurrent

import androidx.room.RoomDatabase
import sql.CompiledStatement

abstract class ConcurrentTask(database: RoomDatabase) :
    TransactionBase(database) {
    // Acquires a statement, fills it from the argument, completes it and always releases it.
    open fun execute(argument: Any?) {
        val `object` = acquire()
        try {
            // If perform throws, executeUpdate() is skipped but the statement is still released.
            perform(`object`, argument)
            `object`.executeUpdate()
        } finally {
            release(`object`)
        }
    }

    /**
     * execute releases the statement after this returns or throws.
     */
    abstract fun perform(self: CompiledStatement, argument: Any?)
}
