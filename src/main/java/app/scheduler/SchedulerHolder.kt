/*
 * Holds one shared SchedulerDispatcher, created when the object is first used; its first argument
 * is max(2, processors), for example 8 on eight processors.
 */
package app.scheduler

/**
 * The shared scheduler: at least two workers, one per processor, kept for a minute when idle.
 */
internal object SchedulerHolder {
    @JvmField
    val dispatcher = SchedulerDispatcher(
        maxOf(2, Runtime.getRuntime().availableProcessors()), 2097150, 60_000_000_000L, "DefaultDispatcher"
    )
}
