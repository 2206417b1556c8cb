/*
 * Coroutine dispatcher that owns its own CoroutineScheduler, built from the constructor's pool
 * sizes, idle keep-alive in nanoseconds and name. Both dispatch paths hand the block to
 * CoroutineScheduler.dispatchOn. Regular dispatch passes false and 6, and yield passes true and 2.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.scheduler

import kotlinx.coroutines.CoroutineDispatcher as DispatcherBase
import kotlin.coroutines.CoroutineContext

internal open class SchedulerDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String
) : DispatcherBase() {
    @JvmField
    val scheduler = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    /**
     * Marked final, so subclasses can supply other pool settings but cannot change how blocks
     * reach the scheduler.
     */
    final override fun dispatch(context: CoroutineContext, block: Runnable) {
        CoroutineScheduler.dispatchOn(scheduler, block, false, 6)
    }

    final override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        CoroutineScheduler.dispatchOn(scheduler, block, true, 2)
    }
}
