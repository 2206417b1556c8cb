/*
 * Opens a date dialog for the booking page's to-date field. Its lower bound is the from-date, read
 * from the page's from field at the moment of the click. The chosen day is stored as 23:59:59 of
 * that day, so picking the from-date's own day is never rejected as earlier.
 */
package app.booking.handlers;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picker of the to-date, enabled by DateRequiredClickListener once a from-date is set. The picker
 * starts on the from-date and cannot go before it; the date is written as yyyy-MM-dd.
 */
public final class ToDateClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public ToDateClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Starts as the current time. If the from field parses, it becomes that date at local
        // midnight, because the pattern carries no time part.
        final Calendar from = Calendar.getInstance();
        try {
            Date fromDate = format.parse(page.fromDateInput.getText().toString().trim());
            if (fromDate != null) {
                from.setTime(fromDate);
            }
        } catch (ParseException e) {
            // A from-date in another form leaves today as the lower bound.
        }
        DatePickerDialog picker = new DatePickerDialog(page, (datePicker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // Picking the from-date's own day gives 23:59:59 of that day, which is after its
            // midnight, so the check below only rejects days strictly earlier.
            picked.set(year, month, day, 23, 59, 59);
            if (picked.before(from)) {
                Toast.makeText(page, "To date cannot be before the from date.", Toast.LENGTH_SHORT).show();
                return;
            }
            page.toDateInput.setText(format.format(picked.getTime()));
        }, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        // Earlier days are also greyed out in the calendar itself. The check in the callback
        // repeats the rule when the date is set.
        picker.getDatePicker().setMinDate(from.getTimeInMillis());
        picker.show();
    }
}
