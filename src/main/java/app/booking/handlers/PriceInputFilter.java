package app.booking.handlers;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Input filter for the price field. Rejects (returns "") text that is not a
 * plain decimal number or cannot be parsed. In fixed price mode a value that is
 * not below the original price is rejected; in percentage mode a value outside
 * 0..99 is rejected. Those two cases also show a message in the error view and
 * clear the price field. Accepted input returns null.
 */
public final class PriceInputFilter implements InputFilter {

    private final RadioGroup radioGroup;
    private final String originalPrice;
    private final TextView errorView;
    private final TextInputEditText priceField;

    public PriceInputFilter(RadioGroup radioGroup,
                            String originalPrice,
                            TextView errorView,
                            TextInputEditText priceField) {
        this.radioGroup = radioGroup;
        this.originalPrice = originalPrice;
        this.errorView = errorView;
        this.priceField = priceField;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        RadioGroup group = radioGroup;
        String baseline = originalPrice;
        int reject = MainBookingPageNew.pageFlag;

        // The candidate is the text the field will hold once the edit at dstart..dend is applied.
        String candidate = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        // Allows digits with at most one dot; a lone "." or empty text passes here and fails
        // parsing below.
        if (!candidate.matches("^[0-9]*\\.?[0-9]*$")) {
            return "";
        }
        try {
            double value = Double.parseDouble(candidate);
            if (radioGroup.getCheckedRadioButtonId() == R.id.FixedPrice) {
                // A non-numeric original price throws NumberFormatException and the input is
                // rejected as well.
                double base = Double.parseDouble(originalPrice);
                if (value > base) {
                    errorView.setText("Price cannot exceed original price.");
                    priceField.setText("");
                    return "";
                }
                // Equal to the original price is rejected too, so a fixed price must be strictly
                // lower.
                if (value == base) {
                    errorView.setText("Price cannot be same original price.");
                    priceField.setText("");
                    return "";
                }
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.PercentageOff) {
                // Accepts 0 up to 99.99...; 100 and above is rejected, so 99.5 passes even though
                // the message says 99.
                if (value < 0.0 || value >= 100.0) {
                    errorView.setText("Please enter a percentage between 0 and 99.");
                    priceField.setText("");
                    return "";
                }
            }
            // Null tells the framework to keep the typed text unchanged.
            return (String) null;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
