/*
 * Routes coroutine blocks to the scheduler held by SchedulerHolder.dispatcher, tagging each one
 * with TaskContexts.DISPATCH_CONTEXT. Ordinary dispatch passes false as the last submit argument
 * and yield passes true. One shared instance lives in the companion.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.scheduler

import kotlinx.coroutines.CoroutineDispatcher as SchedulerBase
import kotlin.coroutines.CoroutineContext

internal class DefaultDispatcher : SchedulerBase() {
    override fun dispatch(
        context: CoroutineContext,
        block: Runnable
    ) {
        SchedulerHolder.dispatcher.scheduler.submit(block, TaskContexts.DISPATCH_CONTEXT, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        SchedulerHolder.dispatcher.scheduler.submit(block, TaskContexts.DISPATCH_CONTEXT, true)
    }

    companion object {
        @JvmField
        val instance = DefaultDispatcher()
    }
}
