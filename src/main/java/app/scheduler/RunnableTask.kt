/*
 * Wraps a plain Runnable as a Task so it carries a submit time and a TaskContext. run hands off to
 * the wrapped runnable, and toString prints its class, identity hash, time and context.
 */
package app.scheduler

import coroutines.ObjectUtils

internal class RunnableTask(
    @JvmField val runnable: Runnable,
    submitTime: Long,
    context: TaskContext
) : Task(submitTime, context) {
    override fun run() {
        try {
            runnable.run()
        } finally {
            context.javaClass
        }
    }

    override fun toString(): String {
        return "Task[" + runnable.javaClass.simpleName + '@' + ObjectUtils.identityHash(runnable) + ", " +
                submitTime + ", " + context + "]"
    }
}
