/*
 * Implementations take length bytes from bytes, starting at offset.
 */
package app.sink

/**
 * Where written bytes go.
 */
interface OutputSink {
    fun write(bytes: ByteArray, offset: Int, length: Int)
}
