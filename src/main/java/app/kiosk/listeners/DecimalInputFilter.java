/*
 * Accepts an edit only when each inserted character is a digit or a dot.
 */
package app.kiosk.listeners;

import android.text.InputFilter;
import android.text.Spanned;

/** Allows only digits and decimal points. */
public final class DecimalInputFilter implements InputFilter {

    @Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
                if (!Character.isDigit(source.charAt(i)) && source.charAt(i) != '.') {
                    // Returning "" discards the whole insert, so pasting "12a" adds nothing;
                    // returning null keeps the insert as typed.
                    return "";
                }
            }
            return null;
    }
}
