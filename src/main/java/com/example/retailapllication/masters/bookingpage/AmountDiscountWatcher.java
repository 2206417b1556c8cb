/*
 * Recomputes the price shown in priceView on every text change of the input field, reading the
 * entry as a flat amount or as a percentage depending on which discount-type radio button is
 * checked. Empty, non-numeric or unparseable input, including a base price that does not parse,
 * resets the label to "Price : 0".
 */
package com.example.retailapllication.masters.bookingpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.google.android.material.textfield.TextInputEditText;

public final class AmountDiscountWatcher implements TextWatcher{
    public final TextInputEditText inputField;
    /**
     * Base price kept as text and parsed with Double.parseDouble on every change, so a value it
     * cannot read sends each change to the catch branch and "Price : 0".
     */
    public final String originalPrice;
    public final RadioGroup discountTypeGroup;
    public final TextView priceView;
    public final RadioButton percentButton;

    public AmountDiscountWatcher(TextInputEditText inputAmount, String posit, RadioGroup discountTypeRadio, TextView priceText, RadioButton radioPercent) {
        this.inputField = inputAmount;
        this.originalPrice = posit;
        this.discountTypeGroup = discountTypeRadio;
        this.priceView = priceText;
        this.percentButton = radioPercent;
    }

    // functions of TextWatcher interface
    @Override
    public void afterTextChanged(Editable p1) {
    }

    @Override
    public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
    }

    @Override
    public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // Reads the field itself rather than the callback arguments; during onTextChanged the
        // field already holds the new text.
        String inputText = inputField.getText().toString();
        if (inputText.isEmpty()){
            priceView.setText("Price : 0");
            return;
        }
        // The pattern accepts only digits with at most one dot, so a minus sign or a letter shows
        // a zero price. A lone "." passes the pattern but fails parsing below and is caught.
        if (!inputText.matches("^[0-9]*\\.?[0-9]*$")){
            priceView.setText("Price : 0");
            return;
        }

        try {
            double inputAmount = Double.parseDouble(inputText);
            double originalPrice = Double.parseDouble(this.originalPrice);

            int discountType = discountTypeGroup.getCheckedRadioButtonId();

            // Amount mode: a base of 250 and an input of 40 give "Price: 210.00". An input equal
            // to the base gives 0.00, and anything larger shows the exceed message.
            if (discountType == R.id.discount_amount_toggle) {
                if (inputAmount <= originalPrice) {
                    double discountedPrice = originalPrice - inputAmount;
                    priceView.setText(String.format("Price: %.2f", discountedPrice));
                } else {
                    priceView.setText("Price cannot exceed original price.");
                }
            } else {
                // Percent mode accepts inputs in [0, 100). For example, 12.5 on a base of 200
                // deducts 25 and shows "Price: 175.00". If neither option is checked, the label
                // keeps its last text.
                if (percentButton.isChecked()) {
                    if (inputAmount < 0 || inputAmount >= 100) {
                        priceView.setText("Please enter a percentage between 0 and 99.");
                    } else {
                        double percentToDeduct = inputAmount * originalPrice / 100;
                        double discountedPrice = originalPrice - percentToDeduct;
                        priceView.setText(String.format("Price: %.2f", discountedPrice));
                    }
                }
            }
        } catch (NumberFormatException e) {
            priceView.setText("Price : 0");
        }
    }
}
