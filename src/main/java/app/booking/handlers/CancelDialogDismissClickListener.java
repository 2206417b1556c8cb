/*
 * Click listener that dismisses booking.cancelDialog each time its view is clicked. The page is
 * held for the listener's life, and the dialog is looked up on every click.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Closes the cancel dialog; it assumes the dialog has already been created.
 */
public final class CancelDialogDismissClickListener implements View.OnClickListener {
        public final MainBookingPageNew booking;

        public CancelDialogDismissClickListener(MainBookingPageNew booking) {
            this.booking = booking;
        }

        @Override
        public void onClick(View v) {
            booking.cancelDialog.dismiss();
        }
    }
