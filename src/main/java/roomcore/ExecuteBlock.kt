/*
 * A suspend lambda object that calls the Callable synchronously inside the coroutine. It completes
 * the continuation exactly once, with the value or with the thrown error.
 */
package roomcore

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a query in a coroutine and resumes the waiting caller with its result or its failure.
 */
class ExecuteBlock<T>(
    val callable: Callable<T>,
    val continuation: Continuation<T>,
    val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            continuation.resume(callable.call())
        } catch (t: Throwable) {
            continuation.resumeWithException(t)
        }
    }
}
