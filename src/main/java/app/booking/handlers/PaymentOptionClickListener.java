/*
 * Handles the confirm click of a payment row in the booking dialog. It locks the row's input
 * fields, then passes the typed text and the row's views to the page's Yes or No handler, chosen
 * by the flag's current value.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew.BookingPaymentClickListener;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew.BookingPaymentClickListener.BookingDialogClickListener;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/** @see MainBookingPageNew */
public final class PaymentOptionClickListener implements View.OnClickListener {

    public final BookingDialogClickListener owner;

    public final EditText input;
    public final LinearLayout firstLayout;
    public final TextInputLayout layoutField;
    /**
     * Shared holder whose current value picks the handler on each click; it is passed on to
     * handleNoSelection.
     */
    public final AtomicReference flag;
    public final int position;
    public final LinearLayout layout;
    public final double amount;
    public final ImageView view;

    public PaymentOptionClickListener(BookingDialogClickListener owner, EditText input, LinearLayout firstLayout, TextInputLayout layoutField, AtomicReference flag, int position, LinearLayout layout, double amount, ImageView view) {
        this.owner = owner;
        this.input = input;
        this.firstLayout = firstLayout;
        this.layoutField = layoutField;
        this.flag = flag;
        this.position = position;
        this.layout = layout;
        this.amount = amount;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        BookingDialogClickListener dialogListener = this.owner;
        String text = this.input.getText().toString().trim();
        // The row is disabled before either handler runs, so it stays locked even when the flag
        // holds neither value.
        this.firstLayout.setEnabled(false);
        this.layoutField.setEnabled(false);
        this.input.setEnabled(false);
        Objects.toString(this.flag);
        BookingPaymentClickListener paymentListener = dialogListener.outer;
        // String.valueOf on an AtomicReference gives the text of the value it holds, so "yes" in
        // any case selects handleYesSelection.
        if ("Yes".equalsIgnoreCase(String.valueOf(this.flag))) {
            MainBookingPageNew.handleYesSelection(paymentListener.page, text, this.position, this.firstLayout, this.layout, this.layoutField, this.input, this.amount, this.view);
        }

        // Both checks are made in turn, but one value cannot match both words, so at most one
        // handler runs per click.
        if ("No".equalsIgnoreCase(String.valueOf(this.flag))) {
            MainBookingPageNew.handleNoSelection(this.amount, this.position, this.input, this.view, this.firstLayout, this.layout, paymentListener.page, this.layoutField, text, this.flag);
        }

    }
}
