/*
 * Spinner selection handler that copies the chosen row from the page's parallel lists itemIds,
 * itemPrices and itemNames into the page's selected fields, and shows the price in itemPriceText.
 */
package app.booking.handlers;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class BookingSpinnerListener implements MaterialSpinner.OnItemSelectedListener {

	private final MainBookingPageNew bookingPage;

	public BookingSpinnerListener(MainBookingPageNew bookingPage) {
		this.bookingPage = bookingPage;
	}

	@Override
	public final void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
		MainBookingPageNew page = bookingPage;
		// position must be a valid index into all three lists, which must be kept in the spinner's
		// row order.
		page.selectedItemId = (String) bookingPage.itemIds.get(position);
		page.selectedItemPrice = (String) page.itemPrices.get(position);
		bookingPage.itemPriceText.setText("" + page.selectedItemPrice);
		page.selectedItemName = (String) page.itemNames.get(position);
	}
}
