/*
 * Fills the mode list of the booking page's payment popup. showModes rebuilds the page's
 * paymentModeNames, paymentModeIds and paymentModeCodes from paymentTransactions and binds a
 * TransactionModeAdapter over that same list. Picks go to a DatePickedListener built with this
 * object and the adapter. Taps on the mode layout go to the enclosing PaymentModeItemListener,
 * which toggles the list, but only after showModes has set that handler.
 */
package com.example.retailapllication.masters.bookingpage;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.TransactionModeAdapter;
import com.example.retailapllication.bean.PaymentTransactionResponse;

/**
 * The payment modes of the booking page's payment popup: the branch's modes are listed and a pick
 * goes to DatePickedListener, which arms the submit button.
 */
public final class MainBookingPageNew$PaymentModeItemListener$PaymentOptionListener {
    public final MainBookingPageNew$PaymentModeItemListener this$1;
    /** The popup itself, dismissed by applyPayment. */
    public final AlertDialog val$dialog;

    public MainBookingPageNew$PaymentModeItemListener$PaymentOptionListener(MainBookingPageNew$PaymentModeItemListener items, AlertDialog dialog) {
        this.this$1 = items;
        this.val$dialog = dialog;
    }

    public void showModes() {
        // this$1 is the enclosing listener, and its this$0 is the page whose lists are refilled.
        MainBookingPageNew page = this.this$1.this$0;
        // Names, ids and codes are refilled from the listed modes, so a pick's index matches all three.
        page.paymentModeNames.clear();
        page.paymentModeIds.clear();
        page.paymentModeCodes.clear();
        for (PaymentTransactionResponse mode : page.paymentTransactions) {
            page.paymentModeNames.add(mode.getModeName());
            page.paymentModeIds.add(mode.getMode());
            page.paymentModeCodes.add(mode.getDetailType());
        }
        TransactionModeAdapter adapter = new TransactionModeAdapter(page, page.paymentTransactions);
        // The listener is set before the adapter is attached, so every pick reaches it.
        adapter.listener = new DatePickedListener(this, adapter);
        this.this$1.val$modes.setLayoutManager(new LinearLayoutManager(page));
        this.this$1.val$modes.setAdapter(adapter);
        this.this$1.val$modeLayout.setOnClickListener(this.this$1);
    }
}
