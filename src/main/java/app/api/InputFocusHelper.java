/*
 * Only requests focus, so a hidden or unfocusable field stays unfocused and nothing reports it.
 */
package app.api;

import android.view.View;

/** Puts the input focus on a field that shows an error. */
public final class InputFocusHelper {

    private InputFocusHelper() {
    }

    public static void focusField(View field) {
        field.requestFocus();
    }
}
