/*
 * Routes how a deferred ended into its completer: null means success with the deferred's value, a
 * CancellationException marks it cancelled, and any other error completes it exceptionally.
 */
package app.futures

class DeferredCompletionCallback(val completer: concurrent.CompleterRequest.CompleterCallback<kotlin.Any?>, val deferred: coroutines.DeferredCoroutine<*>) : kotlin.Function1<kotlin.Throwable?, kotlin.Unit> {

    override fun invoke(e: kotlin.Throwable?) {
        if (e != null) {
            if ((e is java.util.concurrent.CancellationException)) {
                completer.cancelled = true
                val fut: concurrent.CompleterRequest.FutureRequest<kotlin.Any?>? = completer.request
                // Only a successful cancel of the pending future clears the completer's result,
                // request and onCancel; a null request leaves them as they were.
                if ((((fut != null)) && fut.future.cancel(true))) {
                    completer.result = null
                    completer.request = null
                    completer.onCancel = null
                }

            } else {
                completer.completeExceptionally(e)
            }

        } else {
            completer.complete(deferred.getCompleted())
        }

    }

}
