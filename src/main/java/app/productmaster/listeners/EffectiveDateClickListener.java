/*
 * Opens a date picker for the effective date that starts on today and does not allow earlier days.
 * The chosen date goes to an EffectiveDateSetListener, which is given the same Calendar to use as
 * its lower bound.
 */
package app.productmaster.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

public final class EffectiveDateClickListener implements View.OnClickListener {
    public final TextInputEditText dateInput;

    public final ProductMasterAdd owner;

    public EffectiveDateClickListener(ProductMasterAdd productMasterAdd, TextInputEditText textInputEditText) {
        this.owner = productMasterAdd;
        this.dateInput = textInputEditText;
    }

    @Override
    public final void onClick(View view) {
        ProductMasterAdd productMasterAdd = this.owner;
        TextInputEditText textInputEditText = this.dateInput;
        // This one Calendar supplies the dialog's initial date, its minimum date and the past-date
        // check in the set listener, so all three refer to the same moment.
        Calendar instance = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(productMasterAdd, new EffectiveDateSetListener(productMasterAdd, instance, textInputEditText), instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
        // The minimum is the current time, so today itself can still be selected.
        datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis());
        datePickerDialog.show();
    }
}
