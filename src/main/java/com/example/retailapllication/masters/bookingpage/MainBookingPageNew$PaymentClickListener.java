/*
 * Holds the table payment popup's balance text and status icon for the listeners nested in it.
 * Each click rewrites the balance with the page's current netAmount through formatAmount,
 * replacing whatever balance was shown.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The dine-in table payment popup of the booking page (showTablePaymentPopup): its balance text and
 * status icon; a tap on the balance shows the bill total again.
 */
public final class MainBookingPageNew$PaymentClickListener implements View.OnClickListener {
    public final MainBookingPageNew this$0;
    public final TextView val$balance;
    public final ImageView val$status;

    public MainBookingPageNew$PaymentClickListener(MainBookingPageNew page, TextView balance, ImageView status) {
        this.this$0 = page;
        this.val$balance = balance;
        this.val$status = status;
    }

    @Override
    public void onClick(View view) {
        // netAmount is read at click time, not when the popup was built.
        this.val$balance.setText(MainBookingPageNew.formatAmount(this.this$0.netAmount));
    }
}
