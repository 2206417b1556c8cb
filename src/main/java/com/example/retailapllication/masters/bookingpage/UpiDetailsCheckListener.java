/*
 * Serves as the save handler once a UPI option is chosen. It checks date, time, mobile number,
 * payment method and UPI option in that order and shows a toast for the first empty one. When all
 * are filled, it calls the page's UPI pre-order submit.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.Toast;

public final class UpiDetailsCheckListener
        implements View.OnClickListener {
    public final UpiOptionListener parent;

    public UpiDetailsCheckListener(UpiOptionListener upiOptionListener) {
        this.parent = upiOptionListener;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the cash save handler, it checks no customer field and no order-confirm flag, and
        // it submits rather than saves.
        if (this.parent.parent.parent.bookingPage.dateField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.parent.bookingPage, "Select selectDate", Toast.LENGTH_SHORT).show();
        } else if (this.parent.parent.parent.bookingPage.timeField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.parent.bookingPage, "Select selectTime", Toast.LENGTH_SHORT).show();
        } else if (this.parent.parent.parent.bookingPage.mobileField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.parent.bookingPage, "Select preordermobileNumber", Toast.LENGTH_SHORT).show();
        } else if (this.parent.parent.parent.bookingPage.paymentMethodField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.parent.bookingPage, "Select Paymentmethod", Toast.LENGTH_SHORT).show();
        } else if (this.parent.parent.parent.bookingPage.upiOptionField.getText().length() == 0) {
            Toast.makeText(this.parent.parent.parent.bookingPage, "Select UPI Option", Toast.LENGTH_SHORT).show();
        } else {
            MainBookingPageNew.submitUpiPreOrder(this.parent.parent.parent.bookingPage);
        }
    }
}
