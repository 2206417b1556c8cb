/*
 * Recomputes a discounted price preview on every edit. It reads the sale price from a view and
 * shows the sale price minus either a flat amount or a percentage of it, to two decimals. Text
 * that is not digits with at most one point, or that starts with a point, clears both fields and
 * resets the result to 0.00. Out-of-range values do the same and also show a message. After each
 * change, text starting with "00" or "0.0" empties the value field.
 */
package app.booking.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

public final class DiscountTextWatcher implements TextWatcher {
    public final MainBookingPageNew booking;
    public final TextView salePriceView;
    public final RadioButton amountRadio;
    public final TextInputEditText discountField;
    public final TextInputEditText valueField;
    public final TextView resultView;
    public final RadioButton percentRadio;

    public DiscountTextWatcher(MainBookingPageNew booking,
                        TextView salePriceView, RadioButton amountRadio,
                        TextInputEditText discountField,
                        TextInputEditText valueField,
                        TextView resultView, RadioButton percentRadio) {
        this.booking = booking;
        this.salePriceView = salePriceView;
        this.amountRadio = amountRadio;
        this.discountField = discountField;
        this.valueField = valueField;
        this.resultView = resultView;
        this.percentRadio = percentRadio;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String input = s.toString();
        String salePricestr = salePriceView.getText().toString();
        double salePrice = MainBookingPageNew.parseAmount(booking, salePricestr);

        // The pattern accepts "", "12", "12." and "12.5" and rejects "1.2.3", "-5" and letters;
        // the empty string passes and goes on to parseAmount.
        if (!input.matches("^[0-9]*([.]?[0-9]*)$") || input.startsWith(".")) {
            discountField.setText("");
            valueField.setText("");
            resultView.setText("0.00");
            return;
        }

        double value = MainBookingPageNew.parseAmount(booking, input);

        if (amountRadio.isChecked()) {
            // An amount equal to the sale price is rejected, so the result stays above zero; the
            // emptied field is not rejected again.
            if (!input.isEmpty() && value >= salePrice) {
                booking.showMessage("Value must be less than the sale price");
                discountField.setText("");
                valueField.setText("");
                resultView.setText("0.00");
            } else {
                // Example: a sale price of 250 and an amount of 40 show 210.00; String.format uses
                // the default locale, so the decimal separator follows the device setting.
                double result = salePrice - value;
                resultView.setText(String.format("%.2f", result));
            }
        } else if (percentRadio.isChecked()) {
            // Values up to 99.9 pass and 100 fails, so the result stays above zero; for example,
            // 20 on a sale price of 250 removes 50 and shows 200.00.
            if (value > 99.9) {
                booking.showMessage("Please give a value less than percentage");
                discountField.setText("");
                valueField.setText("");
                resultView.setText("0.00");
            } else {
                double reduction = (value * salePrice) / 100.0;
                double result = salePrice - reduction;
                resultView.setText(String.format("%.2f", result));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String invalidInput = s.toString();
        // "007" and "0.05" are cleared here, while "0" and "0.5" are kept.
        if (invalidInput.startsWith("00") || invalidInput.startsWith("0.0")) {
            valueField.setText("");
        }
    }
}
