/*
 * Static inset helpers over ViewCompat that hand their results back as VariantToggleListener:
 * applyInsets runs the view's own inset handling, and InsetsAccess.getRootInsets reads the root
 * insets. Both wrap through VariantToggleListener.of, so a null from ViewCompat comes back as
 * null. viewAnimators is a single process-wide map, and WeakHashMap is not synchronized, so its
 * users must keep to one thread.
 */
package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Inset helpers of a view (over androidx ViewCompat) for the app's inset listeners. */
public class QrChoiceListener {

    /** The property animator of each animated view; views drop out when collected. */
    public static final WeakHashMap<View, ProductCategoryItemClickListener> viewAnimators = new WeakHashMap<>();

    /** Lets the view apply the insets itself and returns what it leaves over. */
    public static VariantToggleListener applyInsets(View view, VariantToggleListener insets) {
        return VariantToggleListener.of(ViewCompat.onApplyWindowInsets(view, insets));
    }

    public static final class InsetsAccess {

        private InsetsAccess() {
        }

        /** The insets dispatched to the view's window root, or null when it is not attached. */
        public static VariantToggleListener getRootInsets(View view) {
            return VariantToggleListener.of(ViewCompat.getRootWindowInsets(view));
        }
    }
}
