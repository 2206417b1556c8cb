package coroutineutil

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts coroutines with the default start mode.
 */
object Launchers {
    /** Launches block in scope with context added; mask is the default-argument mask of the call. */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context, block = block)
}
