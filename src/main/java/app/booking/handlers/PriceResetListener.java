/*
 * Resets the price label to zero and empties the quantity field whenever the watched button
 * becomes checked.
 */
package app.booking.handlers;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Resets the price label and the quantity field when the button gets checked.
 */
public final class PriceResetListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView priceView;
    public final TextInputEditText quantityView;
    public final int mode;

    public PriceResetListener(TextView priceView, TextInputEditText quantityView, int mode) {
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the change to checked resets anything; unchecking leaves the current price and
        // quantity as they are.
        if (isChecked) {
            priceView.setText("Price: 0");
            quantityView.setText("");
        }
    }
}
