/*
 * Carries one event's name, value and params so they can be posted to another thread. run formats
 * them into one info-level line under the "FA" tag, and null fields print as null.
 */
package app.core2

import android.os.Bundle
import android.util.Log

/**
 * Writes one analytics event to the log, off the caller's thread.
 */
class LogEventRunnable(
    @JvmField val logger: EventLogger,
    @JvmField val eventName: String?,
    @JvmField val value: String?,
    @JvmField val params: Bundle?
) : Runnable {
    override fun run() {
        Log.i("FA", "Logging event: " + eventName + ", value: " + value + ", params: " + params)
    }
}
