/*
 * Moves bytes between java.io streams and okio buffers in pieces of at most SEGMENT_SIZE bytes,
 * and adds buffered wrappers over a Source or Sink. The stream adapters call throwIfReached before
 * each piece, so a passed deadline stops a transfer between pieces but not inside a blocked stream
 * call. RealBufferedSource refills only when its buffer is empty. RealBufferedSink holds back a
 * partly filled tail until flush or close.
 */
package app.io

import java.io.InputStream
import java.io.OutputStream

private const val SEGMENT_SIZE = 8192L

/**
 * Reads from an InputStream into a Buffer, checking the timeout before each read.
 */
class InputStreamSource(private val input: InputStream, private val timeout: Timeout) : Source {
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0L
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        timeout.throwIfReached()
        // A request for 20000 bytes reads at most 8192, and the stream may return fewer; the count
        // actually read is what is returned.
        val bytes = ByteArray(minOf(byteCount, SEGMENT_SIZE).toInt())
        val read = input.read(bytes)
        if (read == -1) return -1L
        sink.write(bytes, 0, read)
        return read.toLong()
    }

    override fun timeout(): Timeout = timeout

    override fun close() = input.close()
}

/**
 * Writes bytes taken from a Buffer to an OutputStream, checking the timeout before each write.
 */
class OutputStreamSink(private val out: OutputStream, private val timeout: Timeout) : SinkInterface {
    override fun write(source: Buffer, byteCount: Long) {
        var remaining = byteCount
        while (remaining > 0L) {
            timeout.throwIfReached()
            // readByteArray removes the bytes from source, so 20000 bytes go out as 8192, 8192 and
            // 3616. source must hold at least byteCount bytes, or okio throws EOFException.
            val chunk = source.readByteArray(minOf(remaining, SEGMENT_SIZE))
            out.write(chunk)
            remaining -= chunk.size
        }
    }

    override fun flush() = out.flush()

    override fun timeout(): Timeout = timeout

    override fun close() = out.close()
}

/**
 * A Source read through a buffer: the wrapped source is read a segment at a time.
 */
class RealBufferedSource(@JvmField val source: Source) : Source {
    @JvmField
    val buffer = Buffer()

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (buffer.size == 0L && source.read(buffer, SEGMENT_SIZE) == -1L) return -1L
        return buffer.read(sink, minOf(byteCount, buffer.size))
    }

    override fun timeout(): Timeout = source.timeout()

    override fun close() {
        buffer.clear()
        source.close()
    }
}

/**
 * A Sink written through a buffer: complete segments go on to the wrapped sink, the rest on flush.
 */
class RealBufferedSink(@JvmField val sink: SinkInterface) : SinkInterface {
    @JvmField
    val buffer = Buffer()

    override fun write(source: Buffer, byteCount: Long) {
        buffer.write(source, byteCount)
        // Only bytes in filled segments go on to the wrapped sink; the partly filled last segment
        // stays here until more bytes arrive or flush is called.
        val complete = buffer.completeSegmentByteCount()
        if (complete > 0L) sink.write(buffer, complete)
    }

    override fun flush() {
        // The held-back tail is written before the wrapped sink is flushed, so no bytes buffered
        // here are left behind.
        if (buffer.size > 0L) sink.write(buffer, buffer.size)
        sink.flush()
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun close() {
        flush()
        sink.close()
    }
}
