/*
 * Immutable holder; the components built from it share the one Context passed in.
 */
package app.core2;

import android.content.Context;

/**
 * Holds the application context for the components built from it.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
