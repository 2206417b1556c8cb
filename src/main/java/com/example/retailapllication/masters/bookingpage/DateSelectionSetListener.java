package com.example.retailapllication.masters.bookingpage;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Date callback for the preorder end date. It belongs to a DateClickListener, and reaches the page
 * through it.
 */
public final class DateSelectionSetListener implements DatePickerDialog.OnDateSetListener{
    public final DateClickListener outer;


    public DateSelectionSetListener(DateClickListener j) { outer = j; }


    @SuppressLint("DefaultLocale")
    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Show the selected date and reload the preorders up to it
        String displayDate = String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year);
        String date = displayDate;
        // The day is zero-padded. December 7, 2024 arrives as month 11 and becomes
        // "2024-12-07".
        String isoDate = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        outer.activity.preorderToDateText.setText(date);
        outer.activity.preorderToDate = isoDate;
        // The reload uses the stored start date, so changing only the end date keeps the earlier
        // start.
        outer.activity.loadPreordersBetween(outer.activity.preorderFromDate,outer.activity.preorderToDate);
    }

}
