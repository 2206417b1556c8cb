/*
 * Wraps a Source or Sink so that every read, write, flush and close runs under watched(). When the
 * timeout has a positive length, watched() schedules a call to timedOut() that far ahead on a
 * shared watchdog thread, and cancels it once the call returns or throws. The wrappers report this
 * AsyncTimeout as their timeout(). SocketTimeout closes its socket in timedOut(), which ends a
 * blocked read or write on it with an exception.
 */
package app.io

import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A timeout that is watched while a read or write runs: when the operation outlasts it,
 * timedOut() is called from a watchdog thread (for a socket, to close it and so end the call).
 */
abstract class AsyncTimeout : Timeout() {
    protected abstract fun timedOut()

    private inline fun <T> watched(block: () -> T): T {
        // timeoutNanos() is 0 when no timeout is set, and then no task is scheduled.
        val nanos = timeoutNanos()
        val alarm = if (nanos > 0L) WATCHDOG.schedule({ timedOut() }, nanos, TimeUnit.NANOSECONDS) else null
        try {
            return block()
        } finally {
            // cancel(false) does not interrupt the watchdog, so a timedOut() that has already
            // started runs to its end.
            alarm?.cancel(false)
        }
    }

    fun source(source: Source): Source = object : Source {
        override fun read(sink: Buffer, byteCount: Long): Long = watched { source.read(sink, byteCount) }
        override fun timeout(): Timeout = this@AsyncTimeout
        override fun close() = watched { source.close() }
    }

    fun sink(sink: SinkInterface): SinkInterface = object : SinkInterface {
        override fun write(source: Buffer, byteCount: Long) = watched { sink.write(source, byteCount) }
        override fun flush() = watched { sink.flush() }
        override fun timeout(): Timeout = this@AsyncTimeout
        override fun close() = watched { sink.close() }
    }

    private companion object {
        /**
         * All instances share this one daemon thread, so a slow timedOut() delays the others, and
         * the thread never keeps the JVM from exiting.
         */
        val WATCHDOG = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "AsyncTimeout watchdog").apply { isDaemon = true }
        }
    }
}

/**
 * Closes the socket when a read or write on it times out.
 */
class SocketTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun timedOut() {
        socket.close()
    }
}
