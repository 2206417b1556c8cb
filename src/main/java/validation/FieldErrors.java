/*
 * Passes the TextInputLayout to ReceiptBuilder.clearError and does nothing else.
 */
package validation;

import com.google.android.material.textfield.TextInputLayout;

import app.printing2.ReceiptBuilder;

/** The offer screens' reset of a form field's error message. */
public final class FieldErrors {
    private FieldErrors() {
    }

    public static void clear(TextInputLayout layout) {
        ReceiptBuilder.clearError(layout);
    }
}
