/*
 * Click handler bound to one booking page; every click calls MainBookingPageNew.performReset with
 * that page, whichever view was clicked.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class BookingResetClickListener implements View.OnClickListener {

	private final MainBookingPageNew bookingPage;

	public BookingResetClickListener(MainBookingPageNew bookingPage) {
		this.bookingPage = bookingPage;
	}

	@Override
	public final void onClick(View view) {
		MainBookingPageNew.performReset(bookingPage);
	}
}
