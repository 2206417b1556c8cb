/*
 * Shows a DatePickerDialog on the screen and writes the chosen date into the field.
 */
package app.quamedex;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Opens a date picker on a screen for one of its fields (kind 17: the effective date of the tax
 * dialog on TaxPage, ClickDispatcher 11). The picker starts on today; the picked date is written
 * as dd-MM-yyyy, the form the tax save (TaxSaveClickListener) parses.
 */
public final class PairClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object screen;
    public final Object field;

    public PairClickDispatcher(int kind, Object screen, Object field) {
        this.kind = kind;
        this.screen = screen;
        this.field = field;
    }

    @Override
    public void onClick(View view) {
        // screen must be a Context and field a TextView, or the casts fail when the click happens.
        TextView dateField = (TextView) field;
        // The picker opens on today even when the field already holds a date.
        Calendar today = Calendar.getInstance();
        // DatePickerDialog counts months from 0, hence month + 1. Zero-padding turns day 5 of
        // month index 0 into 05-01, followed by the year.
        new DatePickerDialog((Context) screen,
                (picker, year, month, day) -> dateField.setText(
                        String.format(Locale.getDefault(), "%02d-%02d-%04d", day, month + 1, year)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
