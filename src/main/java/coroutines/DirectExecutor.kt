/*
 * An Executor whose execute ignores the given Runnable and returns at once.
 */
package coroutines

import java.util.concurrent.Executor

class DirectExecutor : Executor {
    override fun execute(command: Runnable) {}
}
