/*
 * Runs on the UPI submit button after confirm has armed it, reaching the page through the confirm,
 * option, method and payment-mode listeners. It checks date, time, mobile number, payment method
 * and UPI option in order and submits the UPI pre-order only when all are filled.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.Toast;

public final class UpiValidatedSubmitListener
        implements View.OnClickListener {
    public final UpiConfirmListener parent;

    public UpiValidatedSubmitListener(UpiConfirmListener upiConfirmListener) {
        this.parent = upiConfirmListener;
    }

    @Override
    public final void onClick(View view) {
        // Each click reports only the first empty field: with the date set but the time empty, the
        // toast asks for time and the later fields are not checked.
        if (this.parent.parent.parent.parent.bookingPage.dateField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.parent.parent.bookingPage, "Select selectDate", Toast.LENGTH_SHORT).show();
        } else if (this.parent.parent.parent.parent.bookingPage.timeField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.parent.parent.bookingPage, "Select selectTime", Toast.LENGTH_SHORT).show();
        } else if (this.parent.parent.parent.parent.bookingPage.mobileField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.parent.parent.bookingPage, "Select preordermobileNumber", Toast.LENGTH_SHORT).show();
        } else if (this.parent.parent.parent.parent.bookingPage.paymentMethodField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.parent.parent.bookingPage, "Select Paymentmethod", Toast.LENGTH_SHORT).show();
        } else if (this.parent.parent.parent.parent.bookingPage.upiOptionField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.parent.parent.bookingPage, "Select UPI Option", Toast.LENGTH_SHORT).show();
        } else {
            // Unlike the cash version, this path leaves the buttons visible after submitting.
            MainBookingPageNew.submitUpiPreOrder(this.parent.parent.parent.parent.bookingPage);
        }
    }
}
