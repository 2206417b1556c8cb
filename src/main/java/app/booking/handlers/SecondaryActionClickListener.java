/*
 * Forwards clicks on the booking page's secondary action button to the page's static handler; the
 * annotation turns off the MissingInflatedId lint check for this method.
 */
package app.booking.handlers;

import android.annotation.SuppressLint;
import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Secondary action button click listener for MainBookingPageNew.
 */
public final class SecondaryActionClickListener implements View.OnClickListener {
    public final MainBookingPageNew activity;

    public SecondaryActionClickListener(MainBookingPageNew activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"MissingInflatedId"})
    public void onClick(View v) {
        MainBookingPageNew.handleSecondaryAction(activity);
    }
}
