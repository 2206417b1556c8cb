/*
 * Same shape as InsetsListener, but it takes and returns VariantToggleListener, the subclass of
 * the androidx insets type.
 */
package app.insets;

import android.view.View;

/** Listener for the window insets dispatched to a view; returns the insets left for its children. */
public interface SubmitClickListener {

    VariantToggleListener onApplyWindowInsets(View view, VariantToggleListener insets);
}
