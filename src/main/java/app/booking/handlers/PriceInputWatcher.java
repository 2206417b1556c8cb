package app.booking.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Validates the amount typed into the watched input against the total
 * shown in {@code sourceText}. Amounts below the total are copied into
 * {@code resultText}; anything else clears the inputs and resets the
 * result to "0.00".
 */
public final class PriceInputWatcher implements TextWatcher {

    public final MainBookingPageNew page;
    public final TextView sourceText;
    public final TextInputEditText firstInput;
    public final TextView resultText;
    public final TextInputEditText secondInput;

    public PriceInputWatcher(MainBookingPageNew page, TextView sourceText, TextInputEditText firstInput, TextView resultText, TextInputEditText secondInput) {
        this.page = page;
        this.sourceText = sourceText;
        this.firstInput = firstInput;
        this.resultText = resultText;
        this.secondInput = secondInput;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();

        // Input starting with "00" or "0.0" is cleared after each edit, so a value like "0.05"
        // cannot be entered.
        if (text.startsWith("00") || text.startsWith("0.0")) {
            firstInput.setText("");
        }
    }

    /**
     * @param charSequence The text in the EditText before any changes.
     * @param i The start position of the text that will be changed.
     * @param i2 The number of characters about to be replaced from {@code i}.
     * @param i3 The number of new characters that will replace the old ones.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * @param charSequence The current text in the EditText.
     * @param i The start position of the changed text.
     * @param i2 The length of the old text that was replaced.
     * @param i3 The number of new characters that replaced the old ones.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String newText = charSequence.toString();
        String sourceAmount = sourceText.getText().toString();
        // The total is parsed again from the displayed text on every keystroke.
        double numericInputTotal = MainBookingPageNew.parseAmount(page, sourceAmount);

        // A leading dot is cleared. The pattern below also accepts empty text.
        if (newText.startsWith(".")) {
            firstInput.setText("");
        } else if (newText.matches("^[0-9]*([.]?[0-9]*)$")) {
            double numericFirstInputValue = MainBookingPageNew.parseAmount(page, newText);

            // The amount must be strictly below the total. With a total of 100.00, an input of 100
            // shows the dialog and resets everything. Accepted values show two decimals, so 12.5
            // becomes "12.50".
            if (newText.isEmpty() || numericFirstInputValue < numericInputTotal) {
                resultText.setText(String.format("%.2f", Double.valueOf(numericFirstInputValue)));
            } else {
                page.showMessageDialog("Value must be less than Total Sale value");
                firstInput.setText("");
                secondInput.setText("");
                resultText.setText("0.00");
            }
        } else {
            firstInput.setText("");
            secondInput.setText("");
            resultText.setText("0.00");
        }
    }
}
