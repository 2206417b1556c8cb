/*
 * Callers receive the result typed only as Any and cast it to the collection or map they expect.
 */
package app.factory

/**
 * Makes a new, empty object (a collection or map) each time it is asked.
 */
interface ObjectFactory {
    fun create(): Any
}
