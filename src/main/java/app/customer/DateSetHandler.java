/*
 * Date picker listener for the customer entry screen. It stores the picked year, month and day on
 * the activity, writes the date into the given field as dd-MM-yyyy, and stores an ISO-8601 UTC
 * timestamp of the same moment in spareNote.
 */
package app.customer;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.example.retailapllication.masters.customermaster.CustomerMasterAdd;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    public final CustomerMasterAdd activity;
    public final TextInputEditText dateField;

    public DateSetHandler(CustomerMasterAdd customerMasterAdd, TextInputEditText textInputEditText) {
        this.activity = customerMasterAdd;
        this.dateField = textInputEditText;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        CustomerMasterAdd customerMasterAdd = this.activity;
        customerMasterAdd.spareCounterA = year;
        // The month is zero-based in both DatePicker and Calendar, so it passes straight through;
        // March arrives as 2.
        customerMasterAdd.spareCounterB = month;
        customerMasterAdd.spareFlag = dayOfMonth;
        // The calendar starts at the current time, so set() replaces only the date and the time of
        // day stays the current one.
        Calendar calendar = Calendar.getInstance();
        calendar.set(customerMasterAdd.spareCounterA, customerMasterAdd.spareCounterB, customerMasterAdd.spareFlag);
        String format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime());
        // Formats the instant in UTC, so the literal Z suffix matches the time written.
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The calendar keeps the local time of day, so the UTC text can fall on a different date
        // from the shown one; e.g. 01:00 local at UTC+05:30 becomes 19:30Z of the day before.
        customerMasterAdd.spareNote = isoFormat.format(calendar.getTime());
        String str = customerMasterAdd.spareNote;
        this.dateField.setText(format);
    }
}
