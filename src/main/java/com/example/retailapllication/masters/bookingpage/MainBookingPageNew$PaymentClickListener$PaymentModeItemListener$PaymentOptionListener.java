/*
 * Fills the mode list of the table payment popup. showModes rebuilds the page's paymentModeNames,
 * paymentModeIds and paymentModeCodes from paymentTransactions and binds a TransactionModeAdapter
 * over that same list. Picks go to a CollapseUpdateListener built with this object and the
 * adapter. showModes also makes the enclosing PaymentModeItemListener the click handler of the
 * mode layout, so taps there toggle the list only after showModes has run.
 */
package com.example.retailapllication.masters.bookingpage;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.TransactionModeAdapter;
import com.example.retailapllication.bean.PaymentTransactionResponse;

/**
 * The payment modes of the table payment popup: a pick goes to CollapseUpdateListener, which arms
 * the submit button.
 */
public final class MainBookingPageNew$PaymentClickListener$PaymentModeItemListener$PaymentOptionListener {
    public final MainBookingPageNew$PaymentClickListener$PaymentModeItemListener this$2;
    /** The popup itself, dismissed by applyPayment. */
    public final AlertDialog val$dialog;

    public MainBookingPageNew$PaymentClickListener$PaymentModeItemListener$PaymentOptionListener(MainBookingPageNew$PaymentClickListener$PaymentModeItemListener items, AlertDialog dialog) {
        this.this$2 = items;
        this.val$dialog = dialog;
    }

    public void showModes() {
        // The page is reached through both enclosing listeners, this$2 and then its this$1.
        MainBookingPageNew page = this.this$2.this$1.this$0;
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
        // The listener is set before the adapter is attached to the list, so every pick reaches
        // it.
        adapter.listener = new CollapseUpdateListener(this, adapter);
        this.this$2.val$modes.setLayoutManager(new LinearLayoutManager(page));
        this.this$2.val$modes.setAdapter(adapter);
        this.this$2.val$modeLayout.setOnClickListener(this.this$2);
    }
}
