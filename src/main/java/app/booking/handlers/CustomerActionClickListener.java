/*
 * Click listener that passes its fixed value and the page's current selectedCustomerDetail to the
 * static MainBookingPageNew.handleCustomerAction.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Runs the customer action for the stored value against the currently selected customer detail.
 */
public final class CustomerActionClickListener implements View.OnClickListener {
        /**
         * Fixed at construction, so each action value needs its own listener instance; label plays
         * no part in the click.
         */
        public final String value;
        public final MainBookingPageNew booking;

        /**
         * The label argument is accepted but not stored.
         */
        public CustomerActionClickListener(MainBookingPageNew booking, String label, String value) {
            this.booking = booking;
            this.value = value;
        }

        @Override
        public void onClick(View v) {
            // selectedCustomerDetail is read at click time, not at construction, so it reflects
            // the latest selection.
            MainBookingPageNew.handleCustomerAction(booking, value, booking.selectedCustomerDetail);
        }
    }
