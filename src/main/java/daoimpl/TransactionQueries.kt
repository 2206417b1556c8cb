/*
 * Contract for reading and clearing the transactions table. The observe methods hand back
 * TrackingLiveData for the rows they select, while getAll and executeStatement take a continuation
 * to deliver their result.
 */
package daoimpl

import coroutinebase.ContinuationRef
import roomcore.TrackingLiveData
import suspension.SuspendContinuation

/**
 * Queries of the recorded HTTP transactions.
 */
interface TransactionQueries {
    /** Deletes every transaction; suspends until done. */
    fun executeStatement(continuation: ContinuationRef): Any?

    fun observeByCodeAndPath(code: String?, path: String?): TrackingLiveData

    fun observeById(id: Long): TrackingLiveData

    fun observeAll(): TrackingLiveData

    /** Every transaction; suspends until read. */
    fun getAll(continuation: SuspendContinuation): Any?
}
