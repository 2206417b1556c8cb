/*
 * Stores a picked month and year in one-element arrays shared with the caller, so the caller can
 * read the choice after the callback returns. It also shows the choice in the activity's date
 * field.
 */
package ledger;

import com.example.retailapllication.masters.Ledger.LedgerMainActivity;

import java.util.Locale;

/**
 * Takes the month picked for the tablet ledger: keeps it in the holders and shows it in the date
 * field as month-year, e.g. "03-2025" (month counted from 1).
 */
public final class MonthPickerListener {
    public final LedgerMainActivity activity;
    public final int[] yearHolder;
    public final int[] monthHolder;
    public final int mode;

    public MonthPickerListener(LedgerMainActivity activity, int[] yearHolder, int[] monthHolder, int mode) {
        this.activity = activity;
        this.yearHolder = yearHolder;
        this.monthHolder = monthHolder;
        this.mode = mode;
    }

    /** year, and month from 0 (January). */
    public void onMonthPicked(int year, int month) {
        yearHolder[0] = year;
        monthHolder[0] = month;
        // The padding gives two digits for the month and four for the year; month 0 becomes "01".
        activity.dateInput.setText(String.format(Locale.getDefault(), "%02d-%04d", month + 1, year));
    }
}
