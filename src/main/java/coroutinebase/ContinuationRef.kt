package coroutinebase

/** The continuation a suspending call resumes. */
typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>
