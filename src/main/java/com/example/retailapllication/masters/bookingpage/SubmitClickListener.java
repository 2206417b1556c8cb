package com.example.retailapllication.masters.bookingpage;

import android.view.View;

/**
 * Submit handler for the first payment dialog; it passes the trimmed amount and the captured views
 * to applyPayment.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final DatePickedListener listener;

    public SubmitClickListener(DatePickedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Trimming means an amount entered with spaces reaches applyPayment without them.
        String paymentAmount = listener.parent.this$1.val$C.getText().toString().trim();

        MainBookingPageNew.applyPayment(
                listener.parent.this$1.val$a1,
                listener.parent.val$dialog,
                listener.parent.this$1.val$C,
                listener.parent.this$1.val$C1,
                listener.parent.this$1.val$Y,
                listener.parent.this$1.val$A,
                listener.parent.this$1.this$0,
                listener.parent.this$1.val$Z,
                paymentAmount,
                listener.parent.this$1.val$X
        );
    }
}
