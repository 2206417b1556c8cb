/*
 * Clicking confirm while the page's order-confirm flag is exactly "Y" arms the UPI submit button
 * with the cash checks; with any other flag the click does nothing.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class CashConfirmListener
        implements View.OnClickListener {
    public final PaymentModeSelectListener parent;

    public CashConfirmListener(PaymentModeSelectListener paymentModeSelectListener) {
        this.parent = paymentModeSelectListener;
    }

    @Override
    public final void onClick(View view) {
        if (this.parent.bookingPage.orderConfirmFlag.equals("Y")) {
            this.parent.bookingPage.upiSubmitButton.setOnClickListener(new CashValidatedSubmitListener(this));
        }
    }
}
