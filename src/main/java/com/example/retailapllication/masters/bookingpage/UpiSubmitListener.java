/*
 * Submit handler for a chosen UPI option. It sets the page's submit flag, and only when the
 * order-confirm flag is exactly "Y" does it check date, time, mobile and customer in order. It
 * shows a toast for the first empty field, and when all are filled it calls the UPI pre-order
 * submit.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.Toast;

public final class UpiSubmitListener
        implements View.OnClickListener {
    public final UpiOptionListener parent;

    public UpiSubmitListener(UpiOptionListener upiOptionListener) {
        this.parent = upiOptionListener;
    }

    @Override
    public final void onClick(View view) {
        // The flag is set before the confirm check, so it becomes "Y" even when the click submits
        // nothing.
        this.parent.parent.parent.bookingPage.submitFlag = "Y";
        // This check is case-sensitive, while UpiConfirmListener ignores case, so a lowercase "y"
        // passes there but not here.
        if (this.parent.parent.parent.bookingPage.orderConfirmFlag.equals("Y")) {
            if (this.parent.parent.parent.bookingPage.dateField.getText().length() == 0) {
                Toast.makeText(this.parent.parent.parent.bookingPage, "Select Date", Toast.LENGTH_SHORT).show();
            } else if (this.parent.parent.parent.bookingPage.timeField.getText().length() == 0) {
                Toast.makeText(this.parent.parent.parent.bookingPage, "Select Time", Toast.LENGTH_SHORT).show();
            } else if (this.parent.parent.parent.bookingPage.mobileField.getText().length() == 0) {
                Toast.makeText(this.parent.parent.parent.bookingPage, "Select MobileNo", Toast.LENGTH_SHORT).show();
            } else if (this.parent.parent.parent.bookingPage.customerField.getText().length() == 0) {
                Toast.makeText(this.parent.parent.parent.bookingPage, "Select Customer", Toast.LENGTH_SHORT).show();
            } else {
                MainBookingPageNew.submitUpiPreOrder(this.parent.parent.parent.bookingPage);
            }
        }
    }
}
