/*
 * Forwards clicks on any view it is attached to to the booking page's static handleComboOffer,
 * passing the page captured at construction.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class BookingPageClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public BookingPageClickListener(MainBookingPageNew mainBookingPageNew) {
        // The page is fixed for the listener's lifetime, so every click acts on this same
        // instance.
        this.page = mainBookingPageNew;
    }

    @Override
    public final void onClick(View view) {
        MainBookingPageNew.handleComboOffer(this.page);
    }
}
