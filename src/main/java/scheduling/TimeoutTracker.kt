/*
 * Keeps one pending delayed task per listener token and posts it to the scheduler to run after 90
 * minutes. Cancel removes the token's task from the map under the lock and withdraws it from the
 * scheduler.
 */
package scheduling

import app.callbacks2.RunnableTask
import app.customer.BlockCipher
import listeners.CategoryPickerListener
import listeners.SecondarySubmitClickListener
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Schedules one delayed task per token (after 90 minutes) and cancels it on request.
 */
class TimeoutTracker(
    val runnableScheduler: BlockCipher,
    val listener: CategoryPickerListener
) {
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val lock = Any()
    /**
     * Scheduling the same token twice replaces its map entry, while the first posted task stays
     * with the scheduler.
     */
    val pendingTasks = LinkedHashMap<SecondarySubmitClickListener, Runnable>()

    fun schedule(productOneListener: SecondarySubmitClickListener) {
        val task = RunnableTask(11, this, productOneListener)
        synchronized(lock) {
            pendingTasks.put(productOneListener, task)
        }
        // Posting happens after the map holds the task, outside the lock.
        runnableScheduler.postRunnableDelayed(task, this.timeoutMillis)
    }

    fun cancel(token: SecondarySubmitClickListener) {
        synchronized(lock) {
            // remove returns null for an unknown or already-cancelled token, so cancelRunnable
            // runs only when a task was stored.
            pendingTasks.remove(token)
        }?.let(runnableScheduler::cancelRunnable)
    }
}
