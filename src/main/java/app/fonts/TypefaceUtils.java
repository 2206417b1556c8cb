/*
 * Wraps ResourcesCompat.getFont so that any exception, such as a missing font resource, comes back
 * as null instead of reaching the caller.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** A font resource as a Typeface (null when it cannot be loaded, which keeps the default font). */
public final class TypefaceUtils {
    private TypefaceUtils() {
    }

    public static Typeface getTypeface(Context context, int fontRes) {
        try {
            return ResourcesCompat.getFont(context, fontRes);
        } catch (Exception e) {
            return null;
        }
    }
}
