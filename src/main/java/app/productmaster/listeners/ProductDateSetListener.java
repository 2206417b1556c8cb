/*
 * Receives the date chosen in a date picker dialog. It stores the year, the zero-based month and
 * the day on fields of the add-product screen. It then writes the date into the expiry text field
 * in day-month-year order.
 */
package app.productmaster.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

public final class ProductDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final TextInputEditText expDateField;
    public final ProductMasterAdd activity;

    public ProductDateSetListener(ProductMasterAdd activity, TextInputEditText expDateField) {
        this.activity = activity;
        this.expDateField = expDateField;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        this.activity.selectedIndex = year;
        this.activity.selectedPosition = month;
        this.activity.pendingIndex = dayOfMonth;
        // The picker's month is zero-based, so one is added before display; day and month pad to
        // two digits and the year to four, in the default locale.
        this.expDateField.setText(String.format(Locale.getDefault(), "%02d-%02d-%04d", new Object[]{Integer.valueOf(this.activity.pendingIndex), Integer.valueOf(this.activity.selectedPosition + 1), Integer.valueOf(this.activity.selectedIndex)}));
    }
}
