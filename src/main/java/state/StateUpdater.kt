/*
 * Implementations receive only the force flag, so whatever state they update is their own.
 */
package state

/**
 * Updates a state; force updates even when nothing changed.
 */
interface StateUpdater {
    fun update(force: Boolean)
}
