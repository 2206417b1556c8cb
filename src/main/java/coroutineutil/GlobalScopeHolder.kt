/*
 * Exposes GlobalScope as a static field for Java; coroutines launched there are bound to no
 * lifecycle.
 */
package coroutineutil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/**
 * The process-wide coroutine scope.
 */
object GlobalScopeHolder {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val INSTANCE: CoroutineScope = GlobalScope
}
