/*
 * Closes the booking screen's discount dialog on click; the null and isShowing checks make a click
 * do nothing when no dialog exists or it is already closed.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class DialogDismissIfShowingListener implements View.OnClickListener {
        public final MainBookingPageNew booking;

        public DialogDismissIfShowingListener(MainBookingPageNew booking) {
            this.booking = booking;
        }

        @Override
        public void onClick(View v) {
            if (booking.discountDialog != null && booking.discountDialog.isShowing()) {
                booking.discountDialog.dismiss();
            }
        }
    }
