/*
 * Static helper that reads an input field's text, trimmed.
 */
package app.dispatch;

import com.google.android.material.textfield.TextInputEditText;

/** Text of an input field. */
public final class InputTexts {
    /**
     * Private, so the helper is never instantiated.
     */
    private InputTexts() {
    }

    /** The field's text without leading and trailing white space; an empty field gives "". */
    public static String trimmedText(TextInputEditText field) {
        return String.valueOf(field.getText()).trim();
    }
}
