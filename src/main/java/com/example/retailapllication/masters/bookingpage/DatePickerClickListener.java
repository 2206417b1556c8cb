/*
 * Shows a date picker that starts on today and cannot go earlier. Once a date is chosen, it stores
 * year, month and day on the booking page, calls onDateSelected, and writes the date as dd-MM-yyyy
 * into the selected-date view. Past dates are blocked twice: by the picker's minimum date and by a
 * check in the listener before the view is updated.
 */
package com.example.retailapllication.masters.bookingpage;

import android.app.DatePickerDialog;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerClickListener implements android.view.View.OnClickListener {

    public final MainBookingPageNew bookingPage;

    public DatePickerClickListener(MainBookingPageNew mainBookingPageNew) {
        this.bookingPage = mainBookingPageNew;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Captured once and used for the initial date, the minimum date and the past-date check.
        final Calendar today = Calendar.getInstance();
        int i = today.get(Calendar.YEAR);
        int i2 = today.get(Calendar.MONTH);
        int i3 = today.get(Calendar.DAY_OF_MONTH);
        android.app.DatePickerDialog.OnDateSetListener dateSetListener = new android.app.DatePickerDialog.OnDateSetListener() {

            @Override
            public final void onDateSet(android.widget.DatePicker datePicker, int i, int i2, int i3) {
                // The fields are stored and onDateSelected runs before the past check, so they
                // change even when the date is then rejected.
                bookingPage.selectedYear = i;
                bookingPage.selectedMonth = i2;
                bookingPage.selectedDay = i3;
                Calendar instance = Calendar.getInstance();
                // Both Calendar and DatePicker count months from 0, so the picked month passes
                // through unchanged.
                instance.set(bookingPage.selectedYear, bookingPage.selectedMonth, bookingPage.selectedDay);
                MainBookingPageNew.onDateSelected(bookingPage);
                // The new Calendar keeps a clock time read after today was captured, so choosing
                // today itself is not "before" and is accepted.
                if (instance.before(today)) {
                    Toast.makeText(bookingPage, "Please select a valid date (not in the past).", Toast.LENGTH_SHORT).show();
                    return;
                }
                bookingPage.selectedDateView.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(instance.getTime()));
            }
        };
        MainBookingPageNew mainBookingPageNew = this.bookingPage;
        DatePickerDialog datePickerDialog = new DatePickerDialog(mainBookingPageNew, dateSetListener, i, i2, i3);
        datePickerDialog.getDatePicker().setMinDate(today.getTimeInMillis());
        datePickerDialog.show();
    }
}
