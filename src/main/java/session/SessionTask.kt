/*
 * Its one method takes and returns nothing, so a step reports only through side effects.
 */
package session

/**
 * A step of a session, run by execute().
 */
interface SessionTask {
    fun execute()
}
