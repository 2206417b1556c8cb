/*
 * Date picker callback that sets the start of the preorders range. It shows the date as
 * day-month-year text, stores a year-month-day string in preorderFromDate, and reloads preorders
 * up to the page's current preorderToDate.
 */
package com.example.retailapllication.masters.bookingpage;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class SecondDateSetListener implements DatePickerDialog.OnDateSetListener{
    public final MainBookingPageNew page;


    public SecondDateSetListener(MainBookingPageNew mbpn) {
        this.page = mbpn;
    }


    @SuppressLint("DefaultLocale")
    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Show the selected date and reload the preorders from it
        String displayDate = String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year);
        // The shown text puts the day first. 31 October 2023 arrives as month 9 and shows as
        // 31-10-2023.
        String date = displayDate;
        // The day is zero-padded, as in FirstDateSetListener: March 5, 2024 becomes "2024-03-05".
        String isoDate = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        page.preorderFromDateText.setText(date);
        this.page.preorderFromDate = isoDate;
        // The end of the range is whatever preorderToDate already holds.
        page.loadPreordersBetween(page.preorderFromDate,page.preorderToDate);
    }
}
