/*
 * Passes a click on to the page's static refresh method, using the page it was built with; it
 * keeps no other state.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Calls {@link MainBookingPageNew#refresh(MainBookingPageNew)} on click.
 */
public final class RefreshClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;

    public RefreshClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        MainBookingPageNew.refresh(page);
    }
}
