/*
 * Builds a dialog with two number pickers side by side, month first and year second. The starting
 * values come from the fragment arguments, or from the current date when those are missing. O
 * stores the arguments, and onCreateDialog reads them when the dialog is built, so O must be
 * called before the dialog is shown. Pressing OK passes the picked year and month to
 * monthListener; Cancel only closes the dialog.
 */
package monthpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import ledger.MonthPickerListener;

/**
 * A month and year picker. Its arguments ("month" 0-11, "year") set the starting pick; OK hands
 * the pick to monthListener.
 */
public class MonthPickerDialog extends DialogFragment {
    /**
     * Labels for picker values 0 to 11, in the same order as Calendar.MONTH numbering, where 0 is
     * January.
     */
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Receives the pick when OK is pressed; it may be left null, and then OK only closes the
     * dialog.
     */
    public MonthPickerListener monthListener;

    /** Sets the arguments. */
    public void O(Bundle args) {
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        Calendar now = Calendar.getInstance();
        NumberPicker monthPicker = new NumberPicker(requireContext());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(MONTHS);
        // Uses the current month when there are no arguments at all or when the arguments have no
        // "month" key.
        monthPicker.setValue(args != null ? args.getInt("month", now.get(Calendar.MONTH)) : now.get(Calendar.MONTH));
        NumberPicker yearPicker = new NumberPicker(requireContext());
        int year = args != null ? args.getInt("year", now.get(Calendar.YEAR)) : now.get(Calendar.YEAR);
        // Allows 100 years on either side of the starting year; for example, a start of 500 gives
        // a range from 400 to 600.
        yearPicker.setMinValue(year - 100);
        yearPicker.setMaxValue(year + 100);
        yearPicker.setValue(year);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        // The title falls back to "Select Month" when the arguments are missing or have no "title"
        // string.
        return new AlertDialog.Builder(requireContext())
                .setTitle(args != null && args.getString("title") != null ? args.getString("title") : "Select Month")
                .setView(layout)
                .setPositiveButton("OK", (dialog, which) -> {
                    // Arguments are passed year first, then month, and the month stays 0-based as
                    // the picker holds it.
                    if (monthListener != null) monthListener.onMonthPicked(yearPicker.getValue(), monthPicker.getValue());
                })
                .setNegativeButton("Cancel", null)
                .create();
    }
}
