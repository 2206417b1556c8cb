/*
 * Click handler that passes the page it was built with to the static
 * MainBookingPageNew.navigateNext; the clicked view is not used.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class BookingNavListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public BookingNavListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainBookingPageNew.navigateNext(this.page);
    }
}
