/*
 * Handles a tap on a payment-mode row in the nested payment dialog. It looks up the tapped mode's
 * name in the page's paymentModeNames list and copies the matching id and code into
 * selectedPaymentModeId and selectedPaymentModeCode. It then gives the dialog's submit button a
 * SecondarySubmitClickListener. The page is reached through the this$2.this$1.this$0 chain of the
 * parent listener.
 */
package com.example.retailapllication.masters.bookingpage;

import com.example.retailapllication.bean.PaymentTransactionResponse;

import java.util.List;

import app.adapter.TransactionModeAdapter;

public final class CollapseUpdateListener implements TransactionModeAdapter.TransactionSelectListener {
    public final MainBookingPageNew$PaymentClickListener$PaymentModeItemListener$PaymentOptionListener parent;
    public final TransactionModeAdapter modeAdapter;


    public CollapseUpdateListener(
            MainBookingPageNew$PaymentClickListener$PaymentModeItemListener$PaymentOptionListener optionListener,
            TransactionModeAdapter modeAdapter
    ) {
        this.parent = optionListener;
        this.modeAdapter = modeAdapter;

    }

    @Override
    public final void onItemSelected(int index) {
        List<PaymentTransactionResponse> modes = modeAdapter.transactions;
        PaymentTransactionResponse selectedMode = (index >= 0 && index < modes.size()) ? modes.get(index) : null;

        // The match is made by name, so paymentModeNames, paymentModeIds and paymentModeCodes must
        // be parallel lists.
        int position = parent.this$2.this$1.this$0.paymentModeNames.indexOf(selectedMode.getModeName());
        // When the name is not found, indexOf gives -1 and the previously selected id and code are
        // kept.
        if (position >= 0 && position < parent.this$2.this$1.this$0.paymentModeNames.size()) {
            parent.this$2.this$1.this$0.selectedPaymentModeId = parent.this$2.this$1.this$0.paymentModeIds.get(position);
            parent.this$2.this$1.this$0.selectedPaymentModeCode = (String) parent.this$2.this$1.this$0.paymentModeCodes.get(position);
        }

        // Each tap installs a new submit listener in place of the last, so a submit uses the mode
        // chosen most recently.
        parent.this$2.val$submit.setOnClickListener(new SecondarySubmitClickListener(this));

    }
}
