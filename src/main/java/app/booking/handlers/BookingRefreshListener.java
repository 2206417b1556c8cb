/*
 * Click handler that calls the static MainBookingPageNew.submitBooking with its stored page, which
 * is the same call BookingSubmitListener makes; the clicked view is ignored.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class BookingRefreshListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public BookingRefreshListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainBookingPageNew.submitBooking(this.page);
    }
}
