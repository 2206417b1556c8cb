/*
 * Two shared TaskContext instances, built with 0 and 1; CoroutineScheduler.dispatchOn gives each
 * block DEFAULT_CONTEXT.
 */
package app.scheduler

/**
 * The two contexts a task is scheduled under: plain (non-blocking) work and work handed over by
 * DefaultDispatcher.
 */
object TaskContexts {
    @JvmField
    val DEFAULT_CONTEXT = TaskContext(0)

    @JvmField
    val DISPATCH_CONTEXT = TaskContext(1)
}
