/*
 * Keypad digit button that appends its digit to a numeric text field and keeps the parsed value in
 * a one-element array owned by the caller.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Click listener that appends a digit to a numeric input.
 */
public final class QuantityIncrementListener implements View.OnClickListener {
    public final TextInputEditText input;
    public final int limit;
    public final int index;
    /**
     * Only the array's length is read. The last index maps to digit 0 and every other index i maps
     * to digit i + 1.
     */
    public final int[] values;
    /**
     * After each accepted press result[0] holds the parsed number; a rejected press leaves it
     * unchanged.
     */
    public final int[] result;

    public QuantityIncrementListener(TextInputEditText input, int limit, int index, 
                                     int[] values, int[] result) {
        this.input = input;
        this.limit = limit;
        this.index = index;
        this.values = values;
        this.result = result;
    }

    @Override
    public final void onClick(View v) {
        int unused = MainBookingPageNew.defaultEntry;
        TextInputEditText inputRef = this.input;
        String currentText = inputRef.getText().toString();
        
        // Text equal to the limit, or empty, starts a new number. Example: with limit 1 and text
        // "1", index 2 gives "3", not "13".
        if (currentText.equals(String.valueOf(limit)) || currentText.isEmpty()) {
            currentText = "";
        }
        
        String newValue;
        if (index == values.length - 1) {
            // With ten buttons, index 9 is the zero key, so "12" becomes "120".
            newValue = currentText.concat("0");
        } else {
            StringBuilder builder = textutil.StringBuilders.startingWith(currentText);
            newValue = builder.append(index + 1).toString();
        }
        
        // The field is updated before parsing, so a value too large for int is set and then put
        // back to the previous text.
        inputRef.setText(newValue);
        // Parsing can overflow int for long inputs; such a digit is rejected and the text restored.
        int parsedValue;
        try {
            parsedValue = Integer.parseInt(newValue);
        } catch (NumberFormatException e) {
            inputRef.setText(currentText);
            return;
        }
        result[0] = parsedValue;
    }
}
