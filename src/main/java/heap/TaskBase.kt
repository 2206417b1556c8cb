@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package heap

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A scoped coroutine that runs in its caller's continuation (delegate): its completion and its
 * resumption are handed to onCompleted and onResumed.
 */
abstract class TaskBase<T>(delegate: Continuation<T>, context: CoroutineContext) : ScopeCoroutine<T>(context, delegate) {
    @JvmField
    val delegate: Continuation<T> = delegate

    override fun afterCompletion(state: Any?) = onCompleted(state)

    override fun afterResume(state: Any?) = onResumed(state)

    open fun onCompleted(state: Any?) {
        onResumed(state)
    }

    abstract fun onResumed(state: Any?)
}
