/*
 * Starts empty on every thread: get() returns null until that thread sets a TypedValue.
 */
package res;

import android.util.TypedValue;

/**
 * One TypedValue per thread, reused when resources are resolved.
 */
public final class TypedValueHolder {
    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();
}
