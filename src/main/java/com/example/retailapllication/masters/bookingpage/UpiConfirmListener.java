/*
 * When the order-confirm flag equals "Y", ignoring case, confirm arms the UPI submit button with
 * the five-field UPI checks; with any other flag the click does nothing.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class UpiConfirmListener
        implements View.OnClickListener {
    public final UpiOptionListener parent;

    public UpiConfirmListener(UpiOptionListener upiOptionListener) {
        this.parent = upiOptionListener;
    }

    @Override
    public final void onClick(View view) {
        if (this.parent.parent.parent.bookingPage.orderConfirmFlag.equalsIgnoreCase("Y")) {
            this.parent.parent.parent.bookingPage.upiSubmitButton.setOnClickListener(new UpiValidatedSubmitListener(this));
        }
    }
}
