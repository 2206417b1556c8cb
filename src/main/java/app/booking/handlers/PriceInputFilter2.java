/*
 * Input filter that vets every edit to a price field against the option chosen in a radio group.
 * It builds the text the edit would produce and accepts only digits with at most one dot. It then
 * checks the number: under the max-price option it must be below the original price, and under the
 * percentage option it must be at least 0 and under 100. A value out of range shows a message and
 * clears the field. Any rejection drops the typed characters by returning "".
 */
package app.booking.handlers;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Input filter for price editing.
 * Validates price input based on the checked radio button (price limit or percentage).
 */
public final class PriceInputFilter2 implements InputFilter {
    public final RadioGroup group;
    /**
     * Kept as text and parsed on every check made under the max-price option.
     */
    public final String originalPrice;
    public final TextView messageView;
    public final TextInputEditText priceInput;

    public PriceInputFilter2(RadioGroup radio, String price, 
                            TextView message, TextInputEditText input) {
        this.group = radio;
        this.originalPrice = price;
        this.messageView = message;
        this.priceInput = input;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        RadioGroup radioGroupRef = this.group;
        String originalPriceStr = this.originalPrice;
        int unused = MainBookingPageNew.defaultEntry;
        // The candidate text is the old text with the replaced range swapped for the new
        // characters, e.g. "12" then "." at the end gives "12.".
        String newInput = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        // The pattern allows "12", "12." and ".5"; a second dot, a sign or a letter fails it, and
        // the edit is dropped without a message.
        boolean isValidFormat = newInput.matches("^[0-9]*\\.?[0-9]*$");
        CharSequence validString = null;
        if (!isValidFormat) {
            return "";
        }
        try {
            // An empty result or a lone "." passes the pattern but fails parsing here. For a
            // deletion the source is empty, so returning "" still lets the deletion through.
            double enteredValue = Double.parseDouble(newInput);
            int checkedId = radioGroupRef.getCheckedRadioButtonId();
            TextView messageRef = this.messageView;
            TextInputEditText inputRef = this.priceInput;
            // Example with original "50": reaching "49.5" passes, "50" hits the equal case and
            // "60" the exceeds case; either of those clears the field.
            if (checkedId == R.id.maxPriceRb) {
                double originalPrice = Double.parseDouble(originalPriceStr);
                if (enteredValue > originalPrice) {
                    messageRef.setText("Price cannot exceed original price.");
                    inputRef.setText("");
                    return "";
                }
                if (enteredValue == originalPrice) {
                    messageRef.setText("Price cannot be same original price.");
                    inputRef.setText("");
                    return "";
                }
            } else if (radioGroupRef.getCheckedRadioButtonId() == R.id.percentageRb) {
                // The range includes 0 and excludes 100, so "99.9" passes while "100" clears the
                // field.
                if (enteredValue < 0.0 || enteredValue >= 100.0) {
                    messageRef.setText("Please enter a percentage between 0 and 99.");
                    inputRef.setText("");
                    return "";
                }
            }
        } catch (NumberFormatException e) {
            // Input that cannot be parsed is rejected
            return "";
        }
        // Returning null tells the framework to keep the typed characters unchanged.
        return validString;
    }
}
