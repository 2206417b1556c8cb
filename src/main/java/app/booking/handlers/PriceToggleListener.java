/*
 * Checked-change handler that sets a price label to "Price: 0" and empties a quantity field each
 * time its button becomes checked.
 */
package app.booking.handlers;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * When checked, resets the price label and clears the quantity field.
 */
public final class PriceToggleListener implements CompoundButton.OnCheckedChangeListener {

    /** Both variants reset the same way. */
    public final int                variant;
    public final TextView           priceText;
    public final TextInputEditText  quantityField;

    public PriceToggleListener(TextView priceText, TextInputEditText quantityField, int variant) {
        this.variant       = variant;
        this.priceText     = priceText;
        this.quantityField = quantityField;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing, so values entered after checking stay in place when the button
        // is cleared.
        if (isChecked) {
            priceText.setText("Price: 0");
            quantityField.setText("");
        }
    }
}
