/*
 * Handles a date chosen in a picker dialog for LorveNoAdd. It copies the year, zero-based month
 * and day of month into the activity's fields, then rejects a date earlier than minDate with a
 * toast. Otherwise it writes the date into the text field as day-month-year.
 */
package app.lorveno.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.example.retailapllication.masters.lorveno.LorveNoAdd;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar minDate;
    public final LorveNoAdd activity;
    public final TextInputEditText dateText;

    public DatePickerListener(LorveNoAdd activity, Calendar minDate, TextInputEditText dateText) {
        this.activity = activity;
        this.minDate = minDate;
        this.dateText = dateText;
    }

    @Override
    public final void onDateSet(DatePicker picker, int spinnerPositionTemp, int spinnerIndexTemp, int selectedIndexTemp) {
        LorveNoAdd activity = this.activity;
        // The three ints arrive in the listener's order (year, zero-based month, day of month) and
        // are stored on the activity before use.
        activity.spinnerPosition = spinnerPositionTemp;
        activity.spinnerIndex = spinnerIndexTemp;
        activity.selectedIndex = selectedIndexTemp;
        Calendar selectedDate = Calendar.getInstance();
        // The new Calendar keeps the current time of day, so the before check compares full
        // instants, not just calendar days.
        selectedDate.set(this.activity.spinnerPosition, this.activity.spinnerIndex, this.activity.selectedIndex);
        if (selectedDate.before(this.minDate)) {
            Toast.makeText(this.activity, "Please select a valid date (not in the past).", Toast.LENGTH_SHORT).show();
        } else {
            // Calendar months are zero-based, hence the +1; %02d pads, so month index 2 prints as
            // 03 and day 5 as 05.
            String formattedDate = String.format(Locale.getDefault(),
                    "%02d-%02d-%04d",
                    this.activity.selectedIndex,
                    this.activity.spinnerIndex + 1,
                    this.activity.spinnerPosition);
            SimpleDateFormat apiDateFormat = new SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            String apiFormattedDate = apiDateFormat.format(selectedDate.getTime());
            this.dateText.setText(formattedDate);
        }

    }
}
