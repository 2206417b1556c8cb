/*
 * Wraps the two androidx ViewCompat inset calls for the app's own WindowInsetsCompat type. The
 * androidx insets are unwrapped from the field insets, passed to the view or child, and the
 * returned insets are wrapped in a new instance.
 */
package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Applies window insets to a view itself (computeInsets) or hands them to a child (getChildInsets). */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static WindowInsetsCompat computeInsets(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }

    public static WindowInsetsCompat getChildInsets(View child, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(ViewCompat.dispatchApplyWindowInsets(child, insets.insets));
    }
}
