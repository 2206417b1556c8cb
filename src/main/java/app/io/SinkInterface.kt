package app.io

/**
 * Receives bytes from a Buffer.
 */
typealias SinkInterface = okio.Sink
