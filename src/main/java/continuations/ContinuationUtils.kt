package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * Continuation helpers.
 */
object ContinuationUtils {
    /** The continuation as its dispatcher resumes it. */
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}

/** The continuation as its dispatcher resumes it (the intercepted one). */
fun <T> Continuation<T>.wrap(): Continuation<T> = intercepted()
