/*
 * Click listener that dismisses booking.optionsDialog on every click. The field is read each time,
 * so it must be set before the first click.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Closes the options dialog whenever the view is clicked.
 */
public final class OptionsDialogDismissClickListener implements View.OnClickListener {
        public final MainBookingPageNew booking;
        public OptionsDialogDismissClickListener(MainBookingPageNew booking) { this.booking = booking; }
        @Override public void onClick(View v) { booking.optionsDialog.dismiss(); }
    }
