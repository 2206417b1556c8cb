/*
 * A coroutine context element that carries no data and is found by its companion Key, as in
 * context[ContextElement]; fold hands only this element to the operation, and the other overrides
 * defer to the interface defaults.
 */
package app.concurrent

import kotlin.coroutines.CoroutineContext

class ContextElement : CoroutineContext.Element {
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = super.minusKey(key)

    override val key: CoroutineContext.Key<ContextElement>
        get() = ContextElement



    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)
    companion object Key : CoroutineContext.Key<ContextElement>
    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = super.get(key)
}
