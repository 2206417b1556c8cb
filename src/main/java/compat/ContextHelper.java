/*
 * Forwards to ContextCompat.getSystemService, which returns the service typed as the requested
 * class, or null when the context offers none.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * System services of a context, looked up by class.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
