/*
 * On a click of the single-level dialog's submit button, reads the trimmed payment amount. It
 * hands that amount, together with the total, dialog, amount input, balance, mode layout, submit
 * button, page, mode list and status reached through the DatePickedListener's parent chain, to
 * MainBookingPageNew.applyPayment.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final DatePickedListener listener;

    public SubmitClickListener(DatePickedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Leading and trailing spaces are trimmed before the amount is passed on.
        String paymentAmount = listener.parent.this$1.val$amountInput.getText().toString().trim();

        // The page passed here, parent.this$1.this$0, is the same object on which
        // DatePickedListener stored the selected mode id and code.
        MainBookingPageNew.applyPayment(
                listener.parent.this$1.val$total,
                listener.parent.val$dialog,
                listener.parent.this$1.val$amountInput,
                listener.parent.this$1.val$balance,
                listener.parent.this$1.val$modeLayout,
                listener.parent.this$1.val$submit,
                listener.parent.this$1.this$0,
                listener.parent.this$1.val$modes,
                paymentAmount,
                listener.parent.this$1.val$status
        );
    }
}
