/*
 * Takes and returns compat.VariantToggleListener, this package's wrapper around
 * WindowInsetsCompat.
 */
package compat;

import android.view.View;

/** Listener for the window insets dispatched to a view; returns the insets left for its children. */
public interface InsetsListener {

    VariantToggleListener onApplyWindowInsets(View view, VariantToggleListener insets);
}
