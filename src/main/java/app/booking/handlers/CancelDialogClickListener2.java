package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Closes the cancel dialog; it assumes the dialog has already been created.
 */
public final class CancelDialogClickListener2 implements View.OnClickListener {
        public final MainBookingPageNew booking;

        public CancelDialogClickListener2(MainBookingPageNew booking) {
            this.booking = booking;
        }

        @Override
        public void onClick(View v) {
            booking.cancelDialog.dismiss();
        }
    }
