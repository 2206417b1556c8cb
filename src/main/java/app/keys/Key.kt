package app.keys

import kotlin.coroutines.Continuation

/**
 * The continuation that a suspending load resumes with its result.
 */
typealias Key = Continuation<*>
