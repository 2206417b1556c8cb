/*
 * Click handler that hands its stored page to the static MainBookingPageNew.submitBooking; the
 * view argument is not read.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class BookingSubmitListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public BookingSubmitListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainBookingPageNew.submitBooking(this.page);
    }
}
