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
    public final View val$A;
    public final EditText val$C;
    public final double val$a1;
    public final TextView val$C1;
    public final LinearLayout val$Y;
    public final RecyclerView val$Z;
    public final ImageView val$X;

    public MainBookingPageNew$PaymentModeItemListener(MainBookingPageNew page, View submit, EditText amount, double total, TextView balance,
                                                      LinearLayout modeLayout, RecyclerView modes, ImageView status) {
        this.this$0 = page;
        this.val$A = submit;
        this.val$C = amount;
        this.val$a1 = total;
        this.val$C1 = balance;
        this.val$Y = modeLayout;
        this.val$Z = modes;
        this.val$X = status;
    }

    @Override
    public void onClick(View view) {
        this.val$Z.setVisibility(this.val$Z.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
