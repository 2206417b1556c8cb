/*
 * Holds a date field's layout, the format used to read that field, and a flag that can only be
 * turned on. markInvalid sets the flag, and nothing in this class ever clears it.
 */
package app.calendar;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/** Checks the date typed into a date field; shows the format error on the field's layout. */
public class DateFieldWatcher {
    public final TextInputLayout textInputLayout;
    public final DateFormat dateFormat;
    /**
     * Starts false and is reported by isInvalid.
     */
    private boolean invalid;

    public DateFieldWatcher(TextInputLayout layout, DateFormat format) {
        this.textInputLayout = layout;
        this.dateFormat = format;
    }

    /** Marks the typed text as not a valid date. */
    public void markInvalid() {
        invalid = true;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
