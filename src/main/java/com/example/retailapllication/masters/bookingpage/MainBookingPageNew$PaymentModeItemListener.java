/*
 * Holds the views and bill total of the booking page's payment popup so the listeners nested in it
 * can reach them. It becomes the mode layout's click handler once PaymentOptionListener.showModes
 * sets it. Any click then flips the mode list, whichever part of the layout was tapped.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the booking page's payment popup (showPaymentPopup): the bill total, the amount and
 * balance, the mode list with its layout, the submit button and the status icon. A tap on the mode
 * layout's header shows or hides the mode list.
 */
public final class MainBookingPageNew$PaymentModeItemListener implements View.OnClickListener {
    public final MainBookingPageNew this$0;
    /** The submit button, armed once a mode is picked (DatePickedListener). */
    public final View val$submit;
    public final EditText val$amountInput;
    /**
     * Captured when the popup is built, so later changes to the bill are not seen here.
     */
    public final double val$total;
    public final TextView val$balance;
    public final LinearLayout val$modeLayout;
    public final RecyclerView val$modes;
    public final ImageView val$status;

    public MainBookingPageNew$PaymentModeItemListener(MainBookingPageNew page, View submit, EditText amount, double total, TextView balance,
                                                      LinearLayout modeLayout, RecyclerView modes, ImageView status) {
        this.this$0 = page;
        this.val$submit = submit;
        this.val$amountInput = amount;
        this.val$total = total;
        this.val$balance = balance;
        this.val$modeLayout = modeLayout;
        this.val$modes = modes;
        this.val$status = status;
    }

    @Override
    public void onClick(View view) {
        // Any state but VISIBLE, INVISIBLE included, becomes VISIBLE, and VISIBLE becomes GONE.
        this.val$modes.setVisibility(this.val$modes.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
