/*
 * A closeable byte source that reads into a Buffer for a given byteCount and exposes a Timeout.
 */
package app.io

import java.io.Closeable

interface Source : Closeable {
    fun read(sink: Buffer, byteCount: Long): Long

    fun timeout(): Timeout
}
