/*
 * Resolves a drawable resource, preferring the AppCompat loader and falling back to the plain
 * Resources lookup. The compat path is tried only while useCompatLoading is set, and its failures
 * are sorted by type: compat is switched off for good, a foreign package is loaded through a
 * helper, the error is rethrown, or the plain lookup is used.
 */
package app.drawable;

import res.TypedValueHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import compat.ResourceHelper;
import theme.ThemedContextWrapper;
import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader {
    /**
     * Volatile so that once one thread turns compat loading off, every later call on any thread
     * skips it.
     */
    public static volatile boolean useCompatLoading = true;

    public static Drawable loadDrawable(Context context, Context resourcesContext,
                                        int resId, Resources.Theme theme) {
        try {
            if (useCompatLoading) {
                Context contextToUse = resourcesContext;
                // With a theme given, the resources context is wrapped in a context that carries
                // that theme, so the compat loader sees it.
                if (theme != null) {
                    contextToUse = new ThemedContextWrapper(resourcesContext);
                    ((ThemedContextWrapper) contextToUse).theme = theme;
                }
                return AppCompatResources.getDrawable(contextToUse, resId);
            }
        } catch (NoClassDefFoundError e) {
            // Compat loading is unavailable; use the plain resources lookup from now on.
            useCompatLoading = false;
        } catch (IllegalStateException e) {
            // A drawable from another package's context is loaded through the helper.
            if (!context.getPackageName().equals(resourcesContext.getPackageName())) {
                return ResourceHelper.getDrawable(resourcesContext, resId);
            }
            // Same package: rethrow.
            throw e;
        } catch (Resources.NotFoundException e) {
            // Fall through to the plain resources lookup.
        }

        // Without an explicit theme, the plain lookup uses the resources context's own theme.
        if (theme == null) {
            theme = resourcesContext.getTheme();
        }
        Resources resources = resourcesContext.getResources();
        ThreadLocal<TypedValue> typedValues = TypedValueHolder.typedValues;
        return resources.getDrawable(resId, theme);
    }
}
