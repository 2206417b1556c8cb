/*
 * Wraps an Executor as a CoroutineDispatcher through asCoroutineDispatcher, and @JvmStatic lets
 * Java call it as a plain static method.
 */
package common

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Coroutine dispatchers over executors.
 */
object ExecutorDispatchers {
    @JvmStatic
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
