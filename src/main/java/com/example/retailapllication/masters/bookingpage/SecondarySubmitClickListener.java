/*
 * On a click of the nested dialog's submit button, reads the trimmed payment amount text. It
 * passes that text to MainBookingPageNew.applyPayment together with the total, dialog, amount
 * input, balance, mode layout, submit button, page, mode list and status, all reached through the
 * CollapseUpdateListener's parent chain.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class SecondarySubmitClickListener implements View.OnClickListener {
    public final CollapseUpdateListener listener;

    public SecondarySubmitClickListener(CollapseUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {

        // The amount is trimmed, so spaces around the typed value are not passed on.
        String paymentAmount = listener.parent.this$2.val$amountInput.getText().toString().trim();

        // this$2.this$1.this$0 is the page object whose payment-mode selection
        // CollapseUpdateListener set just before.
        MainBookingPageNew.applyPayment(listener.parent.this$2.val$total,listener.parent.val$dialog,listener.parent.this$2.val$amountInput,listener.parent.this$2.this$1.val$balance,listener.parent.this$2.val$modeLayout,listener.parent.this$2.val$submit,listener.parent.this$2.this$1.this$0,listener.parent.this$2.val$modes,paymentAmount,listener.parent.this$2.this$1.val$status);
    }
}
