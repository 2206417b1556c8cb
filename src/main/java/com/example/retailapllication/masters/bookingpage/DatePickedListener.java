/*
 * Handles a tap on a payment-mode row in the single-level payment dialog. It finds the tapped
 * mode's name in the page's paymentModeNames list and stores the matching id and code as the
 * selected payment mode. It then gives the dialog's submit button a SubmitClickListener. The page
 * is reached through parent.this$1.this$0.
 */
package com.example.retailapllication.masters.bookingpage;

import com.example.retailapllication.bean.PaymentTransactionResponse;

import java.util.List;

import app.adapter.TransactionModeAdapter;

public final class DatePickedListener implements TransactionModeAdapter.TransactionSelectListener {
    public final MainBookingPageNew$PaymentModeItemListener$PaymentOptionListener parent;
    public final TransactionModeAdapter modeAdapter;


    public DatePickedListener(
            MainBookingPageNew$PaymentModeItemListener$PaymentOptionListener optionListener,
            TransactionModeAdapter modeAdapter
    ) {
        this.parent = optionListener;
        this.modeAdapter = modeAdapter;

    }

    @Override
    public final void onItemSelected(int index) {
        List<PaymentTransactionResponse> modes = modeAdapter.transactions;
        PaymentTransactionResponse selectedMode = (index >= 0 && index < modes.size()) ? modes.get(index) : null;

        // The lookup is by name, so the page's mode name, id and code lists must share the same
        // order.
        int position = parent.this$1.this$0.paymentModeNames.indexOf(selectedMode.getModeName());
        // If the name is missing, indexOf returns -1 and the earlier selection stays.
        if (position >= 0 && position < parent.this$1.this$0.paymentModeNames.size()) {
            parent.this$1.this$0.selectedPaymentModeId = parent.this$1.this$0.paymentModeIds.get(position);
            parent.this$1.this$0.selectedPaymentModeCode = (String) parent.this$1.this$0.paymentModeCodes.get(position);
        }

        // The submit listener is replaced on every tap, so submitting uses the latest chosen mode.
        parent.this$1.val$submit.setOnClickListener(new SubmitClickListener(this));

    }
}
