/*
 * Opens a date picker on the booking page, starting at today; DateSetListener writes the chosen
 * date into the page's effective-date field.
 */
package app.booking.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;

    public DatePickerClickListener(MainBookingPageNew page2) {
        this.page = page2;
    }

    @Override
    public final void onClick(View view) {
        TextInputEditText editText = page.effectiveDateInput;

        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        // The same Calendar instance is both the picker's minimum and the listener's past-date
        // limit, so both checks use the moment the dialog was opened.
        DatePickerDialog mDatePicker = new DatePickerDialog(page, new DateSetListener(page, mcurrentDate, editText), mYear, mMonth, mDay);
        mDatePicker.getDatePicker().setMinDate(mcurrentDate.getTimeInMillis());
        mDatePicker.show();
    }
}
