/*
 * Lets a resume race with the suspend decision on a wrapped continuation, where the first party to
 * move _decision away from UNDECIDED wins. If the resume comes first it only records RESUMED and
 * returns. If _decision is already SUSPENDED, the unwrapped state is dispatched to the delegate.
 */
package coroutines

import continuations.wrap
import heap.Dispatcher
import heap.TaskBase

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Values held in _decision
private const val UNDECIDED = 0
private const val SUSPENDED = 1
private const val RESUMED = 2

class ResumeOnce<T>(delegate: Continuation<T>, context: CoroutineContext) : TaskBase<T>(delegate, context) {
    companion object {
        @JvmField
        val DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce::class.java, "_decision")
    }

    @Volatile
    private var _decision = UNDECIDED

    override fun onCompleted(state: Any?) = onResumed(state)

    override fun onResumed(state: Any?) {

        while (true) {
            when (DECISION_UPDATER.get(this)) {
                // A failed compareAndSet means another thread changed _decision, so the loop reads
                // it again instead of giving up.
                UNDECIDED -> if (DECISION_UPDATER.compareAndSet(this, UNDECIDED, RESUMED)) return
                SUSPENDED -> {
                    Dispatcher.dispatchResume(delegate.wrap(), state.unwrap(), null)
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }
}
