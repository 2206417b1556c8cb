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
    public final EditText val$A;
    public final LinearLayout val$C;
    public final double val$X;
    public final RecyclerView val$B;
    /** The submit button, armed once a mode is picked (CollapseUpdateListener). */
    public final View val$e;

    public MainBookingPageNew$PaymentClickListener$PaymentModeItemListener(MainBookingPageNew$PaymentClickListener owner, EditText amount,
                                                                        LinearLayout modeLayout, double total, RecyclerView modes, View submit) {
        this.this$1 = owner;
        this.val$A = amount;
        this.val$C = modeLayout;
        this.val$X = total;
        this.val$B = modes;
        this.val$e = submit;
    }

    @Override
    public void onClick(View view) {
        this.val$B.setVisibility(this.val$B.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
