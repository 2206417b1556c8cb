/*
 * State shared by the refresh logic: the runnable to run, the host whose executor runs queries, an
 * observer count starting at 0 and an atomic pending flag starting false.
 */
package database

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Schedules the refresh of a live query: at most one refresh is pending, and only while the query
 * is observed.
 */
class RefreshScheduler(@JvmField val database: QueryHost, @JvmField val refreshRunnable: Runnable) {
    @JvmField
    var observerCount = 0

    @JvmField
    val refreshPending = AtomicBoolean(false)

    /** The database that runs the query, on its query executor. */
    class QueryHost(@JvmField val internalQueryExecutor: Executor)
}
