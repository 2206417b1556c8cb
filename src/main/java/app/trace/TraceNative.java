/*
 * Returns Trace.isEnabled(), which needs API 29; TraceCompat calls it only behind that version
 * check.
 */
package app.trace;

import android.os.Trace;

public final class TraceNative {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
