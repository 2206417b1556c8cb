/*
 * Base for a coroutine job that keeps the continuation and context it was started with.
 * JobSupport(true) makes the job active as soon as it is built. When the job reaches its final
 * state, JobSupport calls afterCompletion, which goes through onCompleted to the subclass's
 * onResumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package heap

import kotlinx.coroutines.JobSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A job that runs in its caller's continuation (delegate) within context: its completion is handed
 * to onCompleted, and onResumed hands the final state on.
 */
abstract class TaskBase<T>(delegate: Continuation<T>, @JvmField val context: CoroutineContext) : JobSupport(true) {
    @JvmField
    val delegate: Continuation<T> = delegate

    override fun afterCompletion(state: Any?) = onCompleted(state)

    open fun onCompleted(state: Any?) {
        onResumed(state)
    }

    abstract fun onResumed(state: Any?)
}
