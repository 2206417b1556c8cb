/*
 * Stores a date picked in a DatePickerDialog into the given Calendar. It then rewrites the text
 * field with that date formatted in the default locale.
 */
package stockmaster.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateTextSetListener implements DatePickerDialog.OnDateSetListener {
    public final TextInputEditText editText;
    public final Calendar dateCa;

    public DateTextSetListener(Calendar calendar, TextInputEditText textInputEditText) {
        this.dateCa = calendar;
        this.editText = textInputEditText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.dateCa;
        // 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is already
        // zero-based like Calendar's, and the hour and minute fields are left as they were.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        TextInputEditText textInputEditText = this.editText;
        // The dd-MM-yyyy pattern shows the month one-based. Day 9 of picker month 11 shows as
        // 09-12 followed by the year.
        textInputEditText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime()));
    }
}
