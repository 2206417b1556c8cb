/*
 * Opens a named android.os.Trace section, which must be ended on the same thread.
 */
package tracing;

import android.os.Trace;

/**
 * System trace sections.
 */
public final class TraceHelper {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
