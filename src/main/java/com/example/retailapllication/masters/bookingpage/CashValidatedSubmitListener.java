/*
 * Checks the date, time, mobile and customer fields in that order and shows a toast for the first
 * empty one. When all four are filled, it hides both submit buttons and submits a cash pre-order
 * with "N".
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.Toast;

public final class CashValidatedSubmitListener
        implements View.OnClickListener {
    public final CashConfirmListener parent;

    public CashValidatedSubmitListener(CashConfirmListener cashConfirmListener) {
        this.parent = cashConfirmListener;
    }

    @Override
    public final void onClick(View view) {
        // Reaches the page through the confirm listener and then its payment-mode listener; each
        // click reports only the first empty field.
        if (this.parent.parent.bookingPage.dateField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.bookingPage, "Select Date", Toast.LENGTH_SHORT).show();
        } else if (this.parent.parent.bookingPage.timeField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.bookingPage, "Select Time", Toast.LENGTH_SHORT).show();
        } else if (this.parent.parent.bookingPage.mobileField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.bookingPage, "Select MobileNo", Toast.LENGTH_SHORT).show();
        } else if (this.parent.parent.bookingPage.customerField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.bookingPage, "Select Customer", Toast.LENGTH_SHORT).show();
        } else {
            // Hiding the main submit button and the clicked button means neither can be clicked
            // again while they stay hidden.
            this.parent.parent.bookingPage.submitButton.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            MainBookingPageNew.submitCashPreOrder(this.parent.parent.bookingPage, "N");
        }
    }
}
