/*
 * Click handler that holds one booking page and, on any click, passes that page to
 * MainBookingPageNew.performAction, whichever view was clicked.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class BookingActionClickListener implements View.OnClickListener {

	private final MainBookingPageNew bookingPage;

	public BookingActionClickListener(MainBookingPageNew bookingPage) {
		this.bookingPage = bookingPage;
	}

	@Override
	public final void onClick(View view) {
		MainBookingPageNew.performAction(bookingPage);
	}
}
