/*
 * Stores a picked manufacturing date on the add screen in two forms: an ISO-style string kept on
 * the activity and a day-month-year text shown in the field.
 */
package app.productmaster.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ProductAddDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    public final ProductMasterAdd activity;
    public final TextInputEditText textField;

    public ProductAddDateSetListener(ProductMasterAdd activity, TextInputEditText textField) {
        this.activity = activity;
        this.textField = textField;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        activity.selectedIndex = year;
        activity.selectedPosition = month;
        activity.pendingIndex = day;

        Calendar calendar = Calendar.getInstance();
        // DatePicker months start at 0, as Calendar's do, so the value passes through unchanged.
        // set leaves the hour, minute and second at the current time.
        calendar.set(activity.selectedIndex, activity.selectedPosition, activity.pendingIndex);

        SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String displayDate = displayFormat.format(calendar.getTime());

        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // For day 5 and month index 2 in year Y, the field shows 05-03-Y, while manufDateText
        // holds Y-03-05T followed by the current HH:mm:ss.
        activity.manufDateText = isoFormat.format(calendar.getTime());

        String manufDate = activity.manufDateText;
        textField.setText(displayDate);
    }
}
