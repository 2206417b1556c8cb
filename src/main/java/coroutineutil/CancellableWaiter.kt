@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutineutil

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl

/**
 * A cancellable continuation that a suspending call waits on: resumed by the work it started, or
 * cancelled together with the caller.
 */
class CancellableWaiter<T>(resumeMode: Int, delegate: Continuation<T>) : CancellableContinuationImpl<T>(delegate, resumeMode)
