/*
 * Turns the discount dialog's inputs into one discount amount stored on the booking screen, then
 * applies it and closes the dialog. The total sale is checked first. If the reduction panel is
 * visible, the amount comes from the reduction field as a flat value or a percentage of the sale.
 * Otherwise it is the sale minus a final price. Each empty field and each number that fails to
 * parse shows a toast and returns before applyDiscount, so nothing is applied after a failed read.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

public final class DiscountApplyClickListener implements View.OnClickListener {
        public final MainBookingPageNew booking;
        public final TextView saleField;
        public final LinearLayout reductionPanel;
        public final RadioButton amountRadio;
        public final TextInputEditText reductionField;
        public final RadioButton percentRadio;
        public final TextInputEditText priceField;

        public DiscountApplyClickListener(MainBookingPageNew booking,
                                   TextView saleField,
                                   LinearLayout reductionPanel,
                                   RadioButton amountRadio,
                                   TextInputEditText reductionField,
                                   RadioButton percentRadio,
                                   TextInputEditText priceField) {
            this.booking = booking;
            this.saleField = saleField;
            this.reductionPanel = reductionPanel;
            this.amountRadio = amountRadio;
            this.reductionField = reductionField;
            this.percentRadio = percentRadio;
            this.priceField = priceField;
        }

        @Override
        public void onClick(View v) {
            // The total sale is required in every mode, including the flat amount mode, which does
            // not use its value.
            String totalSale = saleField.getText().toString().trim();

            if (totalSale.isEmpty()) {
                Toast.makeText(booking.getApplicationContext(),
                        "Please enter a total sale value",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            try {
            if (reductionPanel.getVisibility() == View.VISIBLE) {
                // Reduction panel visible => use the reduction field
                if (amountRadio.isChecked()) {
                    String reductionStr = reductionField.getText().toString().trim();
                    if (reductionStr.isEmpty()) {
                        Toast.makeText(booking.getApplicationContext(),
                                "Please enter a reduction value",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Float.parseFloat throws NumberFormatException on text that is not a number,
                    // which the catch below reports with a toast.
                    float reductionVal = Float.parseFloat(reductionStr);
                    // The flat amount is stored as typed, without being compared to the total
                    // sale.
                    booking.discountAmount = reductionVal;
                } else if (percentRadio.isChecked()) {
                    String percentStr = reductionField.getText().toString().trim();
                    if (percentStr.isEmpty()) {
                        Toast.makeText(booking.getApplicationContext(),
                                "Please enter a percentage reduction",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Percentage example: a total sale of 200 and a reduction of 15 store 0.15 ×
                    // 200 = 30 as the discount.
                    float percentVal = Float.parseFloat(percentStr) / 100.0f;
                    float saleVal = Float.parseFloat(totalSale);
                    booking.discountAmount = saleVal * percentVal;
                }
            } else {
                // Else => use final price field
                String priceStr = priceField.getText().toString().trim();
                if (priceStr.isEmpty()) {
                    Toast.makeText(booking.getApplicationContext(),
                            "Please enter the sale price",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                float priceVal = Float.parseFloat(priceStr);
                float saleVal = Float.parseFloat(totalSale);
                // Final price example: a total sale of 500 and a price of 450 store 50; a price
                // above the sale stores a negative amount.
                booking.discountAmount = saleVal - priceVal;
            }
            } catch (NumberFormatException e) {
                Toast.makeText(booking.getApplicationContext(),
                        "Please enter a valid number",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Apply discount
            booking.applyDiscount();

            // Dismiss dialog
            booking.discountDialog.dismiss();
        }
    }
