/*
 * Declares only the completion callback and has no methods of its own.
 */
package session

/**
 * Controls a session; Callback is told when it completes.
 */
interface SessionController {
    interface Callback {
        fun onComplete()
    }
}
