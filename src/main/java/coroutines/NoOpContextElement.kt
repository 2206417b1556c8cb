/*
 * Context element that is its own key, so a context holds at most one of it; fold passes only this
 * element to the operation.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

object NoOpContextElement : CoroutineContext.Element,
    CoroutineContext.Key<NoOpContextElement> {

    override val key: CoroutineContext.Key<*> get() = this

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)
}
