/*
 * Binds one item's position and four numbers to a click, and forwards them with the clicked view
 * to the booking screen's item handler.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class BookingClickListener implements View.OnClickListener {
        public final int type;
        public final MainBookingPageNew booking;
        public final int index;
        /**
         * The four values are fixed when the listener is built, so a click sends the numbers the
         * item had then, not any later ones.
         */
        public final double value1;
        public final double value2;
        public final double value3;
        public final double value4;

        public BookingClickListener(MainBookingPageNew booking,
                             int index,
                             double value1,
                             double value2,
                             double value3,
                             double value4, int type) {
            this.type = type;
            this.booking = booking;
            this.index = index;
            this.value1 = value1;
            this.value2 = value2;
            this.value3 = value3;
            this.value4 = value4;
        }

        @Override
        public void onClick(View v) {
            // Every type forwards the same call
            booking.handleItemClick(v, index, value1, value2, value3, value4);
        }
    }
