/*
 * Writes a time chosen in a TimePickerDialog into a text field, formatting it through
 * ProductMasterAdd.formatTime with the activity passed in.
 */
package app.productmaster.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

public final class ProductEditTimeSetListener implements android.app.TimePickerDialog.OnTimeSetListener {

    public final ProductMasterAdd activity;
    public final TextInputEditText textField;

    public ProductEditTimeSetListener(ProductMasterAdd activity, TextInputEditText textField) {
        this.activity = activity;
        this.textField = textField;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The picker reports hourOfDay on a 24-hour scale, so formatTime receives 0 to 23.
        String formattedTime = ProductMasterAdd.formatTime(activity, hourOfDay, minute);
        textField.setText(formattedTime);

        String s1 = String.format(java.util.Locale.getDefault(), "%02d:%02d", hourOfDay, minute);
    }
}
