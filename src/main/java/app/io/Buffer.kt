package app.io

/**
 * The byte buffer that sources read into and sinks write from.
 */
typealias Buffer = okio.Buffer
