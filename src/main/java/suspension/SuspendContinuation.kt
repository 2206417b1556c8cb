package suspension

/** The continuation of a suspending query. */
typealias SuspendContinuation = kotlin.coroutines.Continuation<Any?>
