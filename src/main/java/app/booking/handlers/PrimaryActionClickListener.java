/*
 * Passes clicks on the booking page's primary action button to the page's static handler, holding
 * only the page reference that handler needs.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Primary action button click listener for MainBookingPageNew.
 */
public final class PrimaryActionClickListener implements View.OnClickListener {
    public final MainBookingPageNew activity;

    public PrimaryActionClickListener(MainBookingPageNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainBookingPageNew.handlePrimaryAction(activity);
    }
}
