/*
 * Spinner handler that records the chosen row's id, name and price from the page's parallel lists
 * itemIds, itemNames and itemPrices, and shows the price in itemPriceText.
 */
package app.booking.handlers;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ItemSpinnerListener implements MaterialSpinner.OnItemSelectedListener {

	private final MainBookingPageNew bookingPage;

	public ItemSpinnerListener(MainBookingPageNew bookingPage) {
		this.bookingPage = bookingPage;
	}

	@Override
	public final void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
		MainBookingPageNew page = bookingPage;
		page.selectedItemId = (String) bookingPage.itemIds.get(position);
		page.selectedItemName = (String) bookingPage.itemNames.get(position);
		// The chained assignment stores the price in selectedItemPrice and reuses the same value
		// for the displayed text.
		String itemAmt = page.selectedItemPrice = (String) bookingPage.itemPrices.get(position);
		page.itemPriceText.setText("" + itemAmt);
	}
}
