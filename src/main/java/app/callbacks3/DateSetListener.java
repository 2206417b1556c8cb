/*
 * Writes a date chosen in a DatePickerDialog into a view, and the view's kind depends on the
 * integer given at construction. The target is stored as a KeyEvent.Callback and is cast in
 * onDateSet to the type that kind expects, so a mismatched pair throws ClassCastException when a
 * date is picked.
 */
package app.callbacks3;

import android.app.DatePickerDialog;
import android.view.KeyEvent;
import android.widget.DatePicker;
import android.widget.EditText;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 puts unpadded text in an EditText, 1 updates a MainBookingPageNew, and any other value
     * fills a TextInputEditText.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public DateSetListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        KeyEvent.Callback callback = this.target;
        switch (this.kind) {
            case 0: {
                EditText editText = (EditText) callback;
                // The picker's month is zero-based, hence month + 1, so 5 March 2024 arrives as
                // month 2 and shows as "5-3-2024" with no padding.
                editText.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                return;
            }
            case 1: {
                MainBookingPageNew page = (MainBookingPageNew) callback;
                Object[] args = new Object[3];
                args[0] = dayOfMonth;
                int monthNumber = month + 1;
                args[1] = monthNumber;
                args[2] = year;
                // Day, month and year with a two-digit day and month, for example "05-03-2024".
                String displayDate = String.format("%02d-%02d-%d", args);
                // The day is padded here, so 5 March 2024 gives "2024-03-05".
                String isoDate = String.format("%04d-%02d-%02d", Integer.valueOf(year), Integer.valueOf(monthNumber),
                        Integer.valueOf(dayOfMonth));
                page.dateDisplay.setText(displayDate);
                // The page keeps both forms: the padded display text goes into dateDisplay, and
                // the year-first string goes into isoDate and is also passed to setDateValue with
                // dateField.
                page.isoDate = isoDate;
                page.setDateValue(page.dateField, isoDate);
                return;
            }
            default: {
                TextInputEditText editText = (TextInputEditText) callback;
                // Gives the same padded day-month-year text as kind 1, for example "05-03-2024".
                editText.setText(String.format("%02d-%02d-%d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth), Integer.valueOf(month + 1), Integer.valueOf(year)},
                        3)));
                return;
            }
        }
    }
}
