/*
 * Receives the date chosen in the effective date picker and stores its year, month and day on the
 * owner. It rejects a date before the reference calendar; otherwise it writes the date as
 * yyyy-MM-dd into the input and into the owner's manufDateText.
 */
package app.productmaster.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class EffectiveDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar today;
    public final TextInputEditText dateInput;
    public final ProductMasterAdd owner;

    public EffectiveDateSetListener(ProductMasterAdd productMasterAdd, Calendar calendar, TextInputEditText textInputEditText) {
        this.owner = productMasterAdd;
        this.today = calendar;
        this.dateInput = textInputEditText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The picker passes the year, a zero-based month and the day, and these stay stored on the
        // owner even when the date is rejected below.
        this.owner.selectedIndex = i;
        this.owner.selectedPosition = i2;
        this.owner.pendingIndex = i3;
        Calendar instance = Calendar.getInstance();
        // Only year, month and day are replaced, so the time of day stays at the moment of
        // selection; picking today gives a time later than the reference and passes the check.
        instance.set(this.owner.selectedIndex, this.owner.selectedPosition, this.owner.pendingIndex);
        if (instance.before(this.today)) {
            Toast.makeText(this.owner, "Please select a valid date (not in the past).", 0).show();
            return;
        }
        // The month is shifted by one for display, so month index 2 becomes 03 and day 5 becomes
        // 05.
        String format = String.format(Locale.getDefault(), "%04d-%02d-%02d", new Object[]{Integer.valueOf(this.owner.selectedIndex), Integer.valueOf(this.owner.selectedPosition + 1), Integer.valueOf(this.owner.pendingIndex)});
        this.owner.manufDateText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance.getTime());
        this.dateInput.setText(format);
    }
}
