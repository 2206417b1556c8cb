/*
 * Reacts to text edits on the booking page, and one instance is bound per field with a mode
 * number. Mode 0 filters the product list by the search text. Mode 1 delegates to
 * handleInputChange. Mode 2 recomputes the balance and payment panels from the advance amount. Any
 * other mode recomputes the tax split from the rate and quantity fields on every change. All
 * results are written straight into the page's fields and views.
 */
package app.booking.handlers;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import app.printing2.ReceiptBuilder;
import com.example.retailapllication.R;
import compat.ResourceHelper;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

// TextWatcher shared by several fields of the booking page; the mode selects what a text change does.
public final class BookingInputWatcher implements TextWatcher {

    public final MainBookingPageNew page;
    public final int mode;

    public BookingInputWatcher(MainBookingPageNew page, int mode) {
        this.page = page;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No mode does anything before a change.
        switch (mode) {
            case 0 -> {
                // Empty implementation
            }
            case 1 -> {
                // Empty implementation
            }
            case 2 -> {
                // Empty implementation
            }
            case 3 -> {
                // Empty implementation
            }
            default -> {
                // Empty implementation
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Modes 0 to 2 act only after the change; every other mode, including 3, takes the default
        // branch here.
        switch (mode) {
            case 0 -> {
                // Empty implementation
            }
            case 1 -> {
                // Empty implementation
            }
            case 2 -> {
                // Empty implementation
            }
            default -> {
                // Both fields must be non-empty; a lone "." or "-" still reaches Double.valueOf
                // and is skipped until the value parses.
                if (!TextUtils.isEmpty(page.rateField.getText()) &&
                        !TextUtils.isEmpty(page.quantityField.getText())) {

                    // The rate error is cleared as soon as both fields have text, before the
                    // values are known to parse.
                    ReceiptBuilder.clearError(page.rateInputLayout);

                    Double orderRate;
                    Double qty;
                    try {
                        orderRate = Double.valueOf(page.rateField.getText().toString());
                        qty = Double.valueOf(page.quantityField.getText().toString());
                    } catch (NumberFormatException e) {
                        // On a parse failure the amount fields keep their previous values.
                        return;
                    }

                    double taxRate = page.taxPercentage;

                    // Rate includes tax: split it into the taxable part and the tax part
                    double baseAmount = (orderRate * taxRate) / (taxRate + 100);
                    double finalAmt = qty * (orderRate - baseAmount);
                    double taxAmt = qty * baseAmount;

                    // Each part is rounded separately and the total is the sum of the rounded
                    // parts, so the total always equals the two shown fields added together.
                    long roundedBeforeTax = Math.round(finalAmt);
                    long roundedTaxAmt = Math.round(taxAmt);

                    page.amountBeforeTaxField.setText(String.valueOf(roundedBeforeTax));
                    page.taxAmountField.setText(String.valueOf(roundedTaxAmt));
                    page.totalAmountField.setText(String.valueOf(roundedBeforeTax + roundedTaxAmt));
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0 -> {
                // The search text is lower-cased and trimmed once and stored on the page, where
                // other handlers read it.
                page.searchText = s.toString().toLowerCase().trim();
                if (page.productAdapter != null) {
                    page.productAdapter.filter(page.searchText);
                    // The toast appears only when a non-empty search leaves the adapter with no
                    // items; filterProducts runs even if there is no adapter.
                    if (page.productAdapter.items.size() == 0 && !page.searchText.isEmpty()) {
                        Toast.makeText(page, "No matching data found", Toast.LENGTH_SHORT).show();
                    }
                }
                page.filterProducts(page.searchText);
            }
            case 1 -> MainBookingPageNew.handleInputChange(page);
            case 2 -> {
                page.advanceAmountValue = s.toString();
                try {
                    // An empty advance restores the full balance and hides every payment panel.
                    if (page.advanceAmountValue == null || page.advanceAmountValue.trim().isEmpty()) {
                        page.balanceAmountField.setText(String.valueOf(page.balanceAmount));
                        page.secondaryAmountField.setText("0");
                        page.paymentLayout.setVisibility(View.GONE);
                        page.firstPaymentPanel.setVisibility(View.GONE);
                        page.secondPaymentPanel.setVisibility(View.GONE);
                    } else {
                        Double typedAmountdub = Double.parseDouble(page.advanceAmountValue);
                        // The typed amount is truncated to an int, so 150.75 counts as 150, and
                        // the balance shown is balanceAmount minus that value, for example 500 -
                        // 150 = 350.
                        int typedAmountint = typedAmountdub.intValue();
                        String convertToString = String.valueOf(page.balanceAmount - typedAmountint);
                        page.balanceAmountField.setText(convertToString);

                        // An advance above the balance shows an error and leaves the payment
                        // panels as they were; the balance field then shows a negative number.
                        if (typedAmountint > page.balanceAmount) {
                            page.advanceAmountLayout.setError("Please Enter AdvanceAmount less than or equal to Balanceamount");
                            page.advanceAmountLayout.setErrorTextColor(ColorStateList.valueOf(ResourceHelper.getColor(page, R.color.status_inactive_color)));
                        } else if (typedAmountint == page.balanceAmount) {
                            page.fullPaymentView.setVisibility(View.VISIBLE);
                            page.advanceAmountLayout.setErrorTextColor(ColorStateList.valueOf(R.color.selected_tab_color));
                            page.advanceAmountLayout.setError(null);
                            page.paymentLayout.setVisibility(View.VISIBLE);
                            MainBookingPageNew.updatePaymentViews(page);
                        } else {
                            page.fullPaymentView.setVisibility(View.GONE);
                            page.advanceAmountLayout.setErrorTextColor(ColorStateList.valueOf(R.color.selected_tab_color));
                            page.advanceAmountLayout.setError(null);
                            page.paymentLayout.setVisibility(View.VISIBLE);
                            MainBookingPageNew.updatePaymentViews(page);
                        }
                    }
                } catch (Exception e) {
                    String LogExMsg = e.getMessage();
                }
            }
            case 3 -> {
                // Empty implementation
            }
            default -> {
            }
        }
    }
}
