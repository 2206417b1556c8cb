package coroutines

import kotlinx.coroutines.Job

/**
 * A Job that also yields a result of type T once it completes.
 */
public interface DeferredValue<out T> : Job {
    /**
     * Returns the completed value of this deferred value.
     */
    public fun getCompleted(): T

    /**
     * Waits for this deferred value to complete.
     */
    public suspend fun await(): T

    /**
     * Returns the exception this deferred value completed with, if any.
     */
    public fun getCompletionExceptionOrNull(): Throwable?
}
