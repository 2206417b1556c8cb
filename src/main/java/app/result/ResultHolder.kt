/*
 * Exposes one CompletableFuture as a plain field that Java callers read directly. fail() completes
 * it with an error and returns true only when that call ended the pending state.
 */
package app.result

import java.util.concurrent.CompletableFuture

/**
 * Holds the future that a background result is delivered through.
 */
class ResultHolder {
    @JvmField
    val future = ResultFuture()

    /** A future that is completed from outside, or failed with fail(). */
    class ResultFuture : CompletableFuture<Any?>() {
        fun fail(error: Throwable): Boolean = completeExceptionally(error)
    }
}
