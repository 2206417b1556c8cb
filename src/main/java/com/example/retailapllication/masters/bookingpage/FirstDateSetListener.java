/*
 * Date picker callback that sets the start of the orders range. It shows the date as
 * day-month-year text, stores a year-month-day string in orderFromDate, and reloads orders up to
 * the page's current orderToDate.
 */
package com.example.retailapllication.masters.bookingpage;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class FirstDateSetListener implements DatePickerDialog.OnDateSetListener{
    public final MainBookingPageNew page;

    public FirstDateSetListener(MainBookingPageNew mbpn) {
        this.page = mbpn;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Show the selected date and reload the orders from it
        String displayDate = String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year);
        // Picker months start at 0, so 9 January 2024 arrives as month 0 and shows as 09-01-2024.
        String date = displayDate;
        String isoDate = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        page.orderFromDateText.setText(date);
        this.page.orderFromDate = isoDate;
        page.loadOrdersBetween(page.orderFromDate,page.orderToDate);
    }
}
