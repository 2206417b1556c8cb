/*
 * Wraps android.os.Trace. beginSection trims names to the 127-character limit that
 * Trace.beginSection enforces. isAppTraceEnabled reports app tracing through Trace.isEnabled on
 * API 29 and later, and through reflection on isTagEnabled before that.
 */
package app.trace;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TraceCompat {
    /**
     * Read from Trace.TRACE_TAG_APP on the first reflective lookup; it is cached together with
     * isTagEnabledMethod, whose null check decides whether to look up again.
     */
    public static long appTraceTag;
    public static Method isTagEnabledMethod;

    public static void beginSection(String methodName) {
        if (methodName.length() > 127) {
            methodName = methodName.substring(0, 127);
        }
        Trace.beginSection(methodName);
    }

    public static boolean isAppTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceNative.isTraceEnabled();
        }
        // Before API 29 the tag check is only reachable through reflection
        try {
            if (isTagEnabledMethod == null) {
                Field field = Trace.class.getField("TRACE_TAG_APP");
                appTraceTag = field.getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, appTraceTag);
        } catch (Exception e) {
            // Lookup failures, such as a missing field or method, report tracing as off; an
            // exception thrown by isTagEnabled itself is rethrown, unwrapped if it is a
            // RuntimeException.
            if (!(e instanceof InvocationTargetException)) {
                return false;
            }
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            throw new RuntimeException(cause);
        }
    }
}
