/*
 * Holds the table payment popup's amount field, mode layout, mode list, submit button and bill
 * total for the listeners nested in it. It becomes the mode layout's click handler once
 * PaymentOptionListener.showModes attaches it. Each click flips the mode list between shown and
 * hidden.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The amount, mode list and submit button of the table payment popup; a tap on the mode layout
 * shows or hides the mode list.
 */
public final class MainBookingPageNew$PaymentClickListener$PaymentModeItemListener implements View.OnClickListener {
    public final MainBookingPageNew$PaymentClickListener this$1;
    public final EditText val$amountInput;
    public final LinearLayout val$modeLayout;
    /**
     * Captured when the popup is built, so later changes to the bill do not reach it.
     */
    public final double val$total;
    public final RecyclerView val$modes;
    /** The submit button, armed once a mode is picked (CollapseUpdateListener). */
    public final View val$submit;

    public MainBookingPageNew$PaymentClickListener$PaymentModeItemListener(MainBookingPageNew$PaymentClickListener owner, EditText amount,
                                                                        LinearLayout modeLayout, double total, RecyclerView modes, View submit) {
        this.this$1 = owner;
        this.val$amountInput = amount;
        this.val$modeLayout = modeLayout;
        this.val$total = total;
        this.val$modes = modes;
        this.val$submit = submit;
    }

    @Override
    public void onClick(View view) {
        // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE, and VISIBLE becomes
        // GONE.
        this.val$modes.setVisibility(this.val$modes.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
