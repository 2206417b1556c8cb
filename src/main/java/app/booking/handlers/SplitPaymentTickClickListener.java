/*
 * Handles the tick on a split-payment row. It reads the trimmed amount text and passes it, with
 * the row position, the two panels, the input layout, the row amount and the status icon, to the
 * page's static Yes or No handler according to the shared flag. The page is taken from the owning
 * BookingItemClickListener on each click, not stored here.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew.BookingItemClickListener;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/** @see MainBookingPageNew */
public final class SplitPaymentTickClickListener implements View.OnClickListener {

    /**
     * Only its page field is used, read fresh on every click.
     */
    public final BookingItemClickListener owner;

    public final EditText input;
    public final AtomicReference flag;
    public final int position;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextInputLayout layout;
    /**
     * The row amount is forwarded to whichever handler runs; it is not compared with the typed
     * text here.
     */
    public final double amount;
    public final ImageView view;

    public SplitPaymentTickClickListener(BookingItemClickListener owner, EditText input, AtomicReference flag, int position, LinearLayout firstLayout, LinearLayout secondLayout, TextInputLayout layout, double amount, ImageView view) {
        this.owner = owner;
        this.input = input;
        this.flag = flag;
        this.position = position;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.layout = layout;
        this.amount = amount;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        BookingItemClickListener listener = this.owner;
        // The text is trimmed once and passed to both handlers, so "  50 " reaches them as "50".
        String text = this.input.getText().toString().trim();
        // String.valueOf on an AtomicReference yields the string of its current value, so the
        // checks below compare the held value.
        Objects.toString(this.flag);
        // "Yes" and "No" are tested separately and case-insensitively. A value that is neither
        // does nothing.
        if ("Yes".equalsIgnoreCase(String.valueOf(this.flag))) {
            MainBookingPageNew.handleYesSelection(listener.page, text, this.position, this.firstLayout, this.secondLayout, this.layout, this.input, this.amount, this.view);
        }

        // The flag is read again after the Yes branch. If handleYesSelection changed the held
        // value to "No", the No handler also runs on the same click.
        if ("No".equalsIgnoreCase(String.valueOf(this.flag))) {
            // The "No" handler receives the flag itself, unlike "Yes", so it can change the held
            // value.
            MainBookingPageNew.handleNoSelection(this.amount, this.position, this.input, this.view, this.firstLayout, this.secondLayout, listener.page, this.layout, text, this.flag);
        }

    }
}
