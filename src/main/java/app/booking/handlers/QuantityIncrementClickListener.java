package app.booking.handlers;

import android.view.View;

import app.util.ViewInflater;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Number pad key for the quantity field. Appends this key's digit (index + 1,
 * or 0 for the last key) to the field; the field is cleared first while it
 * still shows the default value or is empty. The parsed quantity is stored in
 * target[0].
 */
public final class QuantityIncrementClickListener implements View.OnClickListener {

    private final TextInputEditText input;
    private final int limit;
    private final int index;
    private final int[] values;
    private final int[] target;

    public QuantityIncrementClickListener(TextInputEditText input, int limit, int index, int[] values, int[] target) {
        this.input = input;
        this.limit = limit;
        this.index = index;
        this.values = values;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        int unused = MainBookingPageNew.pageFlag;
        TextInputEditText et = input;
        String raw = et.getText().toString();
        // When the field holds the default limit value or is empty it is treated as blank, so the
        // first key press replaces it; with limit 1, pressing 3 gives "3", not "13".
        String strippedValue = raw.equals(String.valueOf(limit)) || raw.isEmpty() ? "" : raw;

        // The last key of the pad stands for 0; every other key at index i types digit i + 1.
        String newValue = index == values.length - 1
                ? strippedValue.concat("0")
                : ViewInflater.newBuilder(strippedValue).append(index + 1).toString();

        // Long digit runs overflow int; such a key press is ignored and the field keeps its text.
        int parsed;
        try {
            parsed = Integer.parseInt(newValue);
        } catch (NumberFormatException e) {
            return;
        }
        et.setText(newValue);
        target[0] = parsed;
    }
}
