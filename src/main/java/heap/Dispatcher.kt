/*
 * Resumes a continuation with a result through the internal resumeCancellableWith of
 * kotlinx.coroutines; the two file annotations are what let code outside the library call that
 * internal function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package heap

import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation

/**
 * Resumes continuations through their dispatcher, as a cancellable resumption (onCancellation is
 * not used by this version of kotlinx.coroutines; its callers pass null).
 */
object Dispatcher {
    fun <T> dispatchResume(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
        continuation.resumeCancellableWith(result)
    }
}
