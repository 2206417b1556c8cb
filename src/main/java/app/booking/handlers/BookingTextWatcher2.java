/*
 * Recalculates the booking page's amounts as the user types, with kind choosing the mode. Kind 0
 * handles only afterTextChanged on the advance field: it works out the balance, checks that the
 * advance does not exceed the total and shows or hides the payment sections. Every other kind
 * handles only onTextChanged: it reads the price and quantity fields and splits the tax-inclusive
 * price into net, tax and gross amounts. Both modes read and write fields of the page.
 */
package app.booking.handlers;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import app.printing2.ReceiptBuilder;
import app.serial.PayloadDispatcher;

/**
 * Text watchers of {@link MainBookingPageNew}; {@code kind} selects the behaviour.
 */
public final class BookingTextWatcher2 implements TextWatcher {
    public final int kind;
    public final MainBookingPageNew page;

    public BookingTextWatcher2(MainBookingPageNew page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (kind == 0) {
            // The raw text is stored on the page before it is parsed, so other page code sees
            // exactly what was typed.
            this.page.advanceAmountValue = editable.toString();
            if (!this.page.advanceAmountValue.isEmpty()) {
                try {
                    double advance = Double.parseDouble(this.page.advanceAmountValue);
                    // The total is parsed again from its string form on every keystroke.
                    this.page.totalAmountValue = Double.parseDouble(String.valueOf(this.page.totalAmount));
                    if (advance > 0) {
                        this.page.advanceDetailsLayout.setVisibility(android.view.View.VISIBLE);

                        try {
                            this.page.advanceAmountText.setText("₹" + this.page.advanceAmountValue);
                            // Example: a total of 500 and an advance of 200 show "300.0". An
                            // advance of 600 shows "-100.0" and also sets the error below.
                            double balance = this.page.totalAmountValue - advance;
                            this.page.balanceAmountText.setText(String.valueOf(balance));
                            if (advance > this.page.totalAmountValue) {
                                this.page.advanceAmountLayout.setError("Please Enter AdvanceAmount less than or equal to TotalAmount");
                                this.page.advanceAmountLayout.setErrorTextColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.page, R.color.status_inactive_color)));
                            } else {
                                // Only an advance within the total clears the error, opens payment
                                // mode and lets updateAdvancePayment run.
                                this.page.advanceAmountLayout.setErrorTextColor(ColorStateList.valueOf(R.color.selected_tab_color));
                                this.page.advanceAmountLayout.setError((CharSequence)null);
                                this.page.paymentModeLayout.setVisibility(android.view.View.VISIBLE);
                                MainBookingPageNew.updateAdvancePayment(this.page);
                            }
                        } catch (NumberFormatException e) {
                            return;
                        }
                    } else {
                        // Zero or a negative advance hides every payment section and shows the
                        // full total as the balance.
                        this.page.advanceDetailsLayout.setVisibility(android.view.View.GONE);
                        this.page.balanceAmountText.setText(String.valueOf(this.page.totalAmount));
                        this.page.advanceAmountText.setText("₹0");
                        this.page.paymentModeLayout.setVisibility(android.view.View.GONE);
                        this.page.paymentDetailsLayout.setVisibility(android.view.View.GONE);
                        this.page.paymentReferenceLayout.setVisibility(android.view.View.GONE);
                    }
                } catch (Exception e) {
                    // Any parse failure, such as an input of "." or "abc", leaves the views as
                    // they were.
                    return;
                }
            } else {
                // Empty text also restores the full total, but shows "0" without the rupee sign
                // used above.
                this.page.balanceAmountText.setText(String.valueOf(this.page.totalAmount));
                this.page.advanceAmountText.setText("0");
                this.page.paymentModeLayout.setVisibility(android.view.View.GONE);
                this.page.paymentDetailsLayout.setVisibility(android.view.View.GONE);
                this.page.paymentReferenceLayout.setVisibility(android.view.View.GONE);
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // Nothing happens here for any kind.
        if (kind != 0) {
        }
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // This only runs when the text is non-empty, and only goes on while the price field holds a number.
        if (kind != 0 && !TextUtils.isEmpty(sequence)) {
            double amount;
            try {
                // The typed sequence is used only for the emptiness check; the price is always
                // read from priceInput.
                amount = Double.valueOf(this.page.priceInput.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            Double quantity = null;
            ReceiptBuilder.clearError(this.page.quantityInputLayout);
            // Without a quantity no amounts are shown, but the quantity error is still cleared.
            if (!PayloadDispatcher.isTextEmpty(this.page.quantityInput)) {
                quantity = Double.valueOf(this.page.quantityInput.getText().toString());
            }
            if (quantity == null) {
                return;
            }

            double taxRate = (double)this.page.taxRate;
            // Takes the tax back out of a tax-inclusive price. Example: with a price of 118 and a
            // rate of 18, the tax part is 118×18/118 = 18 and the net part is 100; a quantity of 2
            // shows net 200, tax 36 and gross 236.
            double taxPart = amount * taxRate / (taxRate + 100.0D);
            double netPart = amount - taxPart;
            double netTotal = quantity * netPart;
            double taxTotal = quantity * taxPart;
            // Net and tax are rounded separately, and gross is the sum of the rounded values, so
            // gross always equals the two shown figures added together.
            long roundedNet = Math.round(netTotal);
            long roundedTax = Math.round(taxTotal);
            this.page.netAmountText.setText(String.valueOf(roundedNet));
            this.page.taxAmountText.setText(String.valueOf(roundedTax));
            this.page.grossAmountText.setText(String.valueOf(roundedNet + roundedTax));
        }

    }
}
