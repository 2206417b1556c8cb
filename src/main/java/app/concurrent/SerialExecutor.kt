/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor. Each command
 * is wrapped so that, when it ends or throws, it starts the next queued task; the lock guards both
 * the queue and the active slot.
 */
package app.concurrent

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(val executor: Executor) : Executor {
    val tasks = ArrayDeque<Runnable>()
    var active: Runnable? = null
    val lock = Any()

    fun scheduleNext() {
        synchronized(lock) {
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(Runnable {
                try {
                    command.run()
                } finally {
                    scheduleNext()
                }
            })
            // Only start a task when none is running; otherwise the running task's finally block
            // picks this one up.
            if (active == null) {
                scheduleNext()
            }
        }
    }
}
