/*
 * Bridges an OutcomeReceiver to a coroutine: a result resumes the caller, and an error is thrown
 * at its suspension point. Each instance serves one call, because a continuation resumes only
 * once.
 */
package app.continuation

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the continuation with the platform call's result, or with its error.
 */
class ContinuationCallback<R>(private val continuation: Continuation<R>) : OutcomeReceiver<R, Exception> {
    override fun onResult(result: R) {
        continuation.resume(result)
    }

    override fun onError(error: Exception) {
        continuation.resumeWithException(error)
    }
}
