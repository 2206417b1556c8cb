/*
 * Extends Continuation with resume calls taking a failure handler, one returning a nullable
 * ResumeToken and one consuming a token.
 */
package coroutines

import marker.ResumeToken

import kotlin.coroutines.Continuation

interface CompletableContinuation<T : Any> : Continuation<T> {
    fun tryResume(value: Any?, handler: ((Throwable) -> Unit)?): ResumeToken?
    fun resumeWithHandler(value: T, handler: (Throwable) -> Unit)
    fun completeResume(token: Any)
}
