/*
 * DelayProvider backed by one scheduled executor made with the object. Blocks run in time order on
 * its single thread, so a slow block holds back those due after it.
 */
package coroutines

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

/**
 * The delay used when the main dispatcher gives none: one daemon thread runs each block after its
 * time (in milliseconds); disposing the handle cancels a block not yet run.
 */
object DefaultDelay : DelayProvider {
    private val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "kotlinx.coroutines.DefaultExecutor").apply { isDaemon = true }
    }

    override fun invokeOnTimeout(time: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val future = timer.schedule(block, time, TimeUnit.MILLISECONDS)
        // cancel(false) leaves alone a block that has already started running.
        return DisposableHandle { future.cancel(false) }
    }
}
