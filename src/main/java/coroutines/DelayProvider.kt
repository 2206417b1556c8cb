/*
 * Schedules block to run after time in the given context and returns a DisposableHandle for it.
 */
package coroutines

import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

interface DelayProvider {
    fun invokeOnTimeout(time: Long, block: Runnable, context: CoroutineContext): DisposableHandle
}
