/*
 * Lets a coroutine's result be read without suspending. getCompleted reads the current state,
 * throws IllegalStateException while the state is Incomplete, rethrows the cause if the coroutine
 * completed exceptionally, and otherwise unwraps and returns the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Incomplete

public open class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(parentContext, active), DeferredValue<T>
{
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T {
            val state = state()
            if(state is Incomplete)
                throw IllegalStateException("This job has not completed yet")

            if(state is CompletedExceptionally)
                throw state.cause
            return unwrapState(state) as T
        }

}
