/*
 * Opens a date picker preset to today in the device's default time zone. The chosen date goes to
 * DateSelectionSetListener, which gets this listener and so the activity.
 */
package com.example.retailapllication.masters.bookingpage;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class DateClickListener implements View.OnClickListener {

    public final MainBookingPageNew activity;

    public DateClickListener(MainBookingPageNew mainBookingPageNew) {
        this.activity = mainBookingPageNew;
    }

    @Override
    public final void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // MONTH is zero-based (January is 0), the same form DatePickerDialog takes, so no
        // adjustment is needed.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(
                v.getContext(),
                new DateSelectionSetListener(this),
                year,
                month,
                day
        ).show();
    }
}
