/*
 * Wraps a deferred coroutine as a future request built around a MultiCallback.
 */
package app.futures

public fun <T> coroutines.DeferredCoroutine<T>.asListenableFuture(): concurrent.CompleterRequest.FutureRequest<T> {
    return concurrent.CompleterRequest.create<T>(app.dispatch.MultiCallback(1, this, "Deferred.asListenableFuture"))
}
