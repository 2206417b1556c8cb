/*
 * Click listener that submits the booking through the static submitBooking. It passes an action
 * string fixed at construction and the page's bookingReference as it stands at click time.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Calls MainBookingPageNew.submitBooking with the given action and the page's
 * booking reference.
 */
public final class HoldBookingClickListener implements View.OnClickListener {

    private final MainBookingPageNew bookingPage;
    /**
     * Passed through unchanged to submitBooking; the listener never inspects it.
     */
    private final String action;

    /**
     * commentSrc is accepted but never stored or used.
     */
    public HoldBookingClickListener(MainBookingPageNew bookingPage,
                                       String commentSrc,
                                       String action) {
        this.bookingPage = bookingPage;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        MainBookingPageNew page = bookingPage;
        // Read at click time, not captured at construction.
        String cached = page.bookingReference;
        MainBookingPageNew.submitBooking(page, action, cached);
    }
}
