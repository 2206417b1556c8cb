/*
 * Context element holding one mutable flag, false at first, which is found in a context through
 * its companion Key.
 */
package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FlagContextElement : AbstractCoroutineContextElement(Key) {
    @JvmField var flag: Boolean = false
    companion object Key : CoroutineContext.Key<FlagContextElement>
}
