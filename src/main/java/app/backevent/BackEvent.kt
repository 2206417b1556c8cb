package app.backevent

/**
 * A back gesture or press delivered to a screen.
 */
class BackEvent
