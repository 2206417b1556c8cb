/*
 * Date-picker callback that writes the chosen date into its EditText as a two-digit day, a
 * two-digit month and a four-digit year, separated by dashes.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Locale;

/** Writes the picked date into its field as dd-MM-yyyy (the form the date-wise report reads). */
public final class DateFieldListener implements DatePickerDialog.OnDateSetListener {
    public final EditText dateField;

    public DateFieldListener(EditText dateField) {
        this.dateField = dateField;
    }

    /**
     * For example, day 5 and picker month 0 give "05-01-" followed by the year padded to four
     * digits.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based.
        dateField.setText(String.format(Locale.getDefault(), "%02d-%02d-%04d", dayOfMonth, month + 1, year));
    }
}
