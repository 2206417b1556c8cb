// DispatchedTask is kotlinx.coroutines' own task type, which the library declares internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.coroutines.internal

import app.coroutines.internal.ResumeStates.CANCELLED_STATE
import app.coroutines.internal.ResumeStates.COMPLETED_STATE
import app.coroutines.internal.ResumeStates.REG_STATE

import coroutines.CancellationHandler
import coroutines.PendingOperation
import coroutines.ResumeCallback

import kotlinx.coroutines.DispatchedTask

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * State is one of the sentinels, a StateToken, a list of recorded values, or a pending operation.
 */
class CancellableContinuationImpl<T> : CancellationHandler(), ResumeCondition<T>, ResumeCallback {

    inner class StateToken

    @Volatile
    private var state: Any? = REG_STATE

    // Matches only when tryResume reports 0.
    override fun matches(resumeCondition: T, extra: Any?) = tryResume(resumeCondition) == 0

    // Moves to the cancelled state unless already completed.
    override fun cancel(cause: Throwable?) {
        // Retry until the CAS wins; a completed state is final and never gets overwritten.
        while (true) { // lock-free loop on state
            val state = STATE_UPDATER.get(this)
            if (state === COMPLETED_STATE) return // quit on completed state
            val cancelled = CANCELLED_STATE
            if (STATE_UPDATER.compareAndSet(this, state, cancelled)) break
        }
    }

    override fun attachTask(task: DispatchedTask<*>, mode: Int) {

    }

    // Returns 3 when already completed, 2 when cancelled and 1 once the value is recorded.
    fun tryResume(value: T): Int {
        // Each branch re-reads state, so a failed CAS just loops again.
        while (true) { // lock-free loop on state
            val state = STATE_UPDATER.get(this) // atomic read
            // Spins without backoff until the pending operation is replaced.
            if (state is PendingOperation) continue // retry while an operation is pending
            when {
                state == COMPLETED_STATE -> {
                    return 3
                }
                state is CancellableContinuationImpl<*>.StateToken -> return 3
                state == CANCELLED_STATE -> return  2
                // The first value turns the registered state into a one-element list.
                state == REG_STATE ->
                    if (STATE_UPDATER.compareAndSet(this, state, listOf(value))) return  1
                state is List<*> -> {
                    // Later values append, giving a new list so the CAS sees a changed reference.
                    if (STATE_UPDATER.compareAndSet(this, state, state + value))
                        return  1
                }
                else -> error("Unexpected state: $state")
            }
        }
    }


    override fun invoke(p1: Any?) {
        cancel(p1 as Throwable?)

    }

    companion object {
        @JvmField
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            CancellableContinuationImpl::class.java, Any::class.java, "state"
        )
    }
}
