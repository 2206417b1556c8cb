package com.example.retailapllication.masters.bookingpage;

import android.view.View;

/**
 * Submit handler for the second, more deeply nested payment dialog; like the first one, it trims
 * the amount and calls applyPayment.
 */
public final class SecondarySubmitClickListener implements View.OnClickListener {
    public final CollapseUpdateListener listener;

    public SecondarySubmitClickListener(CollapseUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {

        String paymentAmount = listener.parent.this$2.val$A.getText().toString().trim();

        MainBookingPageNew.applyPayment(listener.parent.this$2.val$X,listener.parent.val$dialog,listener.parent.this$2.val$A,listener.parent.this$2.this$1.val$f,listener.parent.this$2.val$C,listener.parent.this$2.val$e,listener.parent.this$2.this$1.this$0,listener.parent.this$2.val$B,paymentAmount,listener.parent.this$2.this$1.val$e);
    }
}
