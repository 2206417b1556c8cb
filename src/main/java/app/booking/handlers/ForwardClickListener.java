package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Click listener that hands the click to the booking page.
 */
public final class ForwardClickListener implements View.OnClickListener {
    /**
     * Booking page passed on to the static handler.
     */
    public final MainBookingPageNew activity;

    public ForwardClickListener(MainBookingPageNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All logic lives in MainBookingPageNew; this class only forwards the click.
        MainBookingPageNew.handleForwardClick(activity);
    }
}
