package coroutines

/**
 * An operation on a lock-free state that is under way; other threads wait until it is replaced.
 */
interface PendingOperation
