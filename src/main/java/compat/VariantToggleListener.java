/*
 * Only passes the WindowInsetsCompat to the app.insets superclass constructor, adding no state or
 * behaviour.
 */
package compat;

import androidx.core.view.WindowInsetsCompat;

/** The window insets as compat's inset listeners take them (app.insets.VariantToggleListener). */
public class VariantToggleListener extends app.insets.VariantToggleListener {

    public VariantToggleListener(WindowInsetsCompat insets) {
        super(insets);
    }
}
