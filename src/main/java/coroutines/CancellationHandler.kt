/*
 * Subclasses serve as (Any?) -> Unit callbacks and must implement cancel.
 */
package coroutines

/**
 * Told when a coroutine is cancelled (invoked with the cause, or null), and cancels what it
 * guards.
 */
abstract class CancellationHandler : Function1<Any?, Unit> {
    abstract fun cancel(cause: Throwable?)
}
