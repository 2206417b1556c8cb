/*
 * Receives the picked date and stores its year, month and day on the page. It rejects a date
 * before the reference Calendar and otherwise writes it into the field as year-month-day.
 */
package app.booking.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final MainBookingPageNew page;
    public final Calendar calendar;
    public final TextInputEditText dateField;


    public DateSetListener(MainBookingPageNew page2, Calendar calendar, TextInputEditText dateField) {
        this.page = page2;
        this.calendar = calendar;
        this.dateField = dateField;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        MainBookingPageNew pageliked = this.page;
        // The page fields are set before the check, so a rejected date still replaces the stored
        // selection.
        pageliked.selectedYear = year;
        pageliked.selectedMonth = month;
        pageliked.selectedDay = day;
        // getInstance carries the current time of day, so picking today gives a moment later than
        // the reference captured when the dialog opened, and it passes the check.
        Calendar selected = Calendar.getInstance();
        selected.set(pageliked.selectedYear, pageliked.selectedMonth, pageliked.selectedDay);
        if (selected.before(calendar)) {
            Toast.makeText(pageliked, "Please select a valid date (not in the past).", 0).show();
            return;
        }
        // The picker's month is zero-based, so month 2 with day 5 ends in -03-05 in the text.
        String formatted = String.format(Locale.getDefault(), "%04d-%02d-%02d", Integer.valueOf(pageliked.selectedYear), Integer.valueOf(pageliked.selectedMonth + 1), Integer.valueOf(pageliked.selectedDay));
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selected.getTime());
        dateField.setText(formatted);
    }
}
