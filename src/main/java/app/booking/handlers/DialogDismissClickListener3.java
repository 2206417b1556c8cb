package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Closes the options dialog whenever the view is clicked.
 */
public final class DialogDismissClickListener3 implements View.OnClickListener {
        public final MainBookingPageNew booking;
        public DialogDismissClickListener3(MainBookingPageNew booking) { this.booking = booking; }
        @Override public void onClick(View v) { booking.optionsDialog.dismiss(); }
    }
