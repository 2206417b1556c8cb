/*
 * Handles the start date chosen in a picker. A date after the current moment triggers a toast and
 * leaves the field and the report unchanged. Otherwise the field shows day/month/year and the
 * report's fromDate gets year/month/day.
 */
package app.report.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.example.retailapllication.masters.itemwisesalesreport.ItemWiseSalesReport;

import java.util.Calendar;
import java.util.Locale;

/** Start-date picker callback: formats the chosen date for display and for the report. */
public final class StartDateListener implements DatePickerDialog.OnDateSetListener {
    public final ItemWiseSalesReport report;
    public final EditText dateField;

    public StartDateListener(ItemWiseSalesReport report, EditText dateField) {
        this.report = report;
        this.dateField = dateField;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);

        Calendar today = Calendar.getInstance();
        // The time of day is kept from the first instance, which is created before today, so
        // picking the current date is accepted.
        if (calendar.after(today)) {
            Toast.makeText(report.getApplicationContext(), "Please select a valid date", Toast.LENGTH_SHORT).show();
        } else {
            String selectedDate = String.format(Locale.getDefault(), "%02d/%02d/%04d", dayOfMonth, monthOfYear + 1, year);
            dateField.setText(selectedDate);
            // The stored value is zero-padded and year-first, so monthOfYear 0 and day 5 give a
            // month part of 01 and a day part of 05.
            report.fromDate = String.format(Locale.getDefault(), "%04d/%02d/%02d", year, monthOfYear + 1, dayOfMonth);
        }
    }
}
