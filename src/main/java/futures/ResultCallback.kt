/*
 * Generic over the result type; failures arrive as any Throwable.
 */
package futures

/**
 * Told how an asynchronous operation ended.
 */
interface ResultCallback<T> {
    fun onSuccess(result: T)

    fun onError(x: Throwable)
}
