/*
 * Writes the picked joining date back to the form: dd-MM-yyyy text in the field and a separate
 * year-month-day string for the request.
 */
package com.example.retailapllication.masters.employeemaster;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

public final class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final DatePickerOpenListener openDatePickerListener;

    public DatePickerDateSetListener(DatePickerOpenListener openDatePickerListener) {
        this.openDatePickerListener = openDatePickerListener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        String selectedDate = String.format(Locale.getDefault(), "%02d-%02d-%d", day, month + 1, year);
        openDatePickerListener.post.joiningDateInput.setText(selectedDate);
        // Unlike the field text, this value is not zero-padded: day 5 with month index 2 shows as
        // 05-03 in the field but ends in -3-5 here.
        openDatePickerListener.post.dateOfJoining = year + "-" + (month + 1) + "-" + day;
    }
}
