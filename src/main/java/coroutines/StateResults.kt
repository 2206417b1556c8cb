@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState

/**
 * A job's final state as the result a continuation resumes with: the failure of an exceptional
 * completion, else the (unboxed) value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.unwrap(): Result<T> =
    if (this is CompletedExceptionally) Result.failure(this.cause) else Result.success(this.unboxState() as T)
