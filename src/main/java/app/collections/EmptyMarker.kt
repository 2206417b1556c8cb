/*
 * Declares an empty internal class with no members, state or behaviour.
 */
package app.collections

internal class EmptyMarker
