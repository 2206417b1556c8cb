/*
 * Contract for event sinks; every argument may be null.
 */
package app.core2

import android.os.Bundle

/**
 * Logs an analytics event with a value and parameters.
 */
interface EventLogger {
    fun logEvent(eventName: String?, value: String?, params: Bundle?)
}
