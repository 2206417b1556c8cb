package app.offers2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Date picker result handler.
 * <p>
 * Formats the selected date as {@code "DD-MM-YYYY"} and writes it
 * into the bound text field via {@code setText()}.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final TextInputEditText dateField;

    public DateSetListener(TextInputEditText dateField) {
        this.dateField = dateField;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month is zero-based, hence +1; for example 2024, 0, 5 gives "05-01-2024".
        String formatted = String.format("%02d-%02d-%d", Integer.valueOf(day), Integer.valueOf(month + 1), Integer.valueOf(year));
        // Replaces whatever text the field held before.
        dateField.setText(formatted);
    }
}
