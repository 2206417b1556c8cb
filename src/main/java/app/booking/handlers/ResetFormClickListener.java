/*
 * Returns the booking page to an empty state. Inputs are cleared, summary labels are blanked and
 * optional sections are hidden. The cart, the extra charges and the customer-order data are
 * discarded.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * "Reset" button. Clears the booking form inputs, hides the optional
 * sections and empties the cart.
 */
public final class ResetFormClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;

    public ResetFormClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.fromDateInput.getText().clear();
        page.toDateInput.getText().clear();
        page.customerNameInput.getText().clear();
        page.deliveryCheckBox.setChecked(false);
        page.mobileInput.getText().clear();
        page.addressInput.getText().clear();
        page.remarksInput.getText().clear();

        // Customer labels get a single space, while amount labels get an empty string.
        page.customerNameText.setText(" ");
        page.customerMobileText.setText(" ");
        page.discountText.setText("");
        page.taxText.setText("");
        page.totalText.setText("");
        page.subTotalText.setText("");
        page.netAmountText.setText("");
        page.grandTotalText.setText("");
        page.discountLayout.setVisibility(View.GONE);
        page.taxLayout.setVisibility(View.GONE);
        page.deliveryLayout.setVisibility(View.GONE);
        page.customerLayout.setVisibility(View.GONE);
        page.docketInput.getText().clear();
        page.billInfoLayout.setVisibility(View.GONE);
        page.billInfoText.setText(" ");
        page.editBillLayout.setVisibility(View.GONE);

        // Only cartItems is emptied; the box and dine-in cart maps are left as they are.
        page.cartItems.clear();
        page.refreshCart();
        page.extraCharges.clear();
        page.refreshCart();

        // With customerOrderFlag at "N", ActionDispatchClickListener no longer picks the
        // customer-order handler.
        page.customerOrderFlag = "N";
        page.customerOrderItems.clear();
        page.resetCustomerOrder();
        // Totals are recomputed last, after the cart, charges and customer-order items have been
        // emptied.
        page.updateTotals();
    }
}
