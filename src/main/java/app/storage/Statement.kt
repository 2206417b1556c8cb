/*
 * Contract with one call, complete(), made after binding to run the statement to its end.
 */
package app.storage

/**
 * A prepared statement that a task binds and then runs to completion.
 */
interface Statement {
    fun complete()
}
