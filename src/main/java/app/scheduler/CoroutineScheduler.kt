/*
 * Runs submitted Runnables on a ThreadPoolExecutor with corePoolSize workers and an unbounded FIFO
 * queue, so extra blocks wait in line instead of adding threads. Core threads may time out, so an
 * idle pool shrinks to no threads and starts workers again on demand.
 */
package app.scheduler

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * A pool of daemon worker threads named after the scheduler; idle workers stop after the keep-alive
 * time. Blocks run in the order they are submitted.
 */
class CoroutineScheduler(
    corePoolSize: Int,
    @JvmField val maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    @JvmField val schedulerName: String
) {
    private val workerCount = AtomicInteger()

    /**
     * corePoolSize must be at least 1 and idleWorkerKeepAliveNs above 0; otherwise the constructor
     * or allowCoreThreadTimeOut throws IllegalArgumentException.
     */
    private val executor = ThreadPoolExecutor(
        corePoolSize, corePoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, LinkedBlockingQueue(),
        ThreadFactory { runnable ->
            Thread(runnable, "$schedulerName-worker-${workerCount.incrementAndGet()}").apply { isDaemon = true }
        }
    ).apply { allowCoreThreadTimeOut(true) }

    /**
     * Queues block under context; tailDispatch marks a block that yields, and it goes to the back of
     * the queue like any other.
     */
    fun submit(block: Runnable, context: TaskContext, tailDispatch: Boolean) {
        if (block is Task) block.context = context
        executor.execute(block)
    }

    companion object {
        /**
         * Submits block under the default context.
         */
        @JvmStatic
        fun dispatchOn(scheduler: CoroutineScheduler, block: Runnable, tailDispatch: Boolean, mask: Int) {
            scheduler.submit(block, TaskContexts.DEFAULT_CONTEXT, tailDispatch)
        }
    }
}
