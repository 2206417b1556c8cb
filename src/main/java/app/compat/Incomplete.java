/*
 * Looks up View's computeFitSystemWindows by reflection once, when the class initializes, and
 * publishes it for callers to invoke.
 */
package app.compat;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

/**
 * View's hidden computeFitSystemWindows(Rect, Rect), looked up once; null where the platform
 * does not have it.
 */
public final class Incomplete {

    public static final Method fitSystemWindowsMethod = find();

    private Incomplete() {
    }

    private static Method find() {
        try {
            Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            // A non-public method must be made accessible before invoke; the Method is shared, so
            // this happens once.
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method;
        } catch (NoSuchMethodException e) {
            // Only NoSuchMethodException yields null, so callers must check for null before
            // invoking.
            return null;
        }
    }
}
