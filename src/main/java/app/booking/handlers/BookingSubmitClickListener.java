/*
 * Forwards a click to the booking page's static submit routine, passing the action fixed at
 * construction and the booking reference the page holds at click time.
 */
package app.booking.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Calls MainBookingPageNew.submitBooking with the given action and the page's
 * booking reference.
 */
public final class BookingSubmitClickListener implements View.OnClickListener {

    private final MainBookingPageNew bookingPage;
    private final String action;

    public BookingSubmitClickListener(MainBookingPageNew bookingPage,
                                      String commentSrc,
                                      String action,
                                      AlertDialog alertDialog) {
        this.bookingPage = bookingPage;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        MainBookingPageNew page = bookingPage;
        // Read on each click rather than in the constructor, so a reference set on the page after
        // this listener was built is the one submitted.
        String cached = page.bookingReference;
        MainBookingPageNew.submitBooking(page, action, cached);
    }
}
