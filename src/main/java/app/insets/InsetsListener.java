/*
 * Takes and returns the app's own WindowInsetsCompat wrapper, not the androidx type of the same
 * name.
 */
package app.insets;

import android.view.View;

/** Hears of the window insets a view is given and returns what it leaves over. */
public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
