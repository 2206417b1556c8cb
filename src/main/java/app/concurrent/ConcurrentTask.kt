package app.concurrent

import app.storage.Statement

abstract class ConcurrentTask(searchView: BookingSearchView?) :
    TransactionBase(searchView) {
    // Acquires a statement, fills it from the argument, completes it and always releases it.
    open fun execute(argument: Any?) {
        val `object` = acquire()
        try {
            // If perform throws, complete() is skipped but the statement is still released.
            perform(`object`, argument)
            `object`.complete()
        } finally {
            release(`object`)
        }
    }

    /**
     * execute releases the statement after this returns or throws.
     */
    abstract fun perform(self: Statement, argument: Any?)
}
