/*
 * One method; its flag chooses whether a running task may be interrupted.
 */
package tasks

/**
 * A task that can be cancelled, interrupting it when it is running if asked.
 */
interface CancellableTask {
    fun cancel(mayInterruptIfRunning: Boolean)
}
