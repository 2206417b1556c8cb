/*
 * Spinner handler that stores the chosen quantity as an int parsed from the page's quantityValues
 * list, and its label from quantityLabels, both taken at the selected position.
 */
package app.booking.handlers;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class QuantitySpinnerListener implements MaterialSpinner.OnItemSelectedListener {

	private final MainBookingPageNew bookingPage;

	public QuantitySpinnerListener(MainBookingPageNew bookingPage) {
		this.bookingPage = bookingPage;
	}

	@Override
	public final void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
		MainBookingPageNew page = bookingPage;
		// parseInt throws NumberFormatException for entries such as 2.5, and in that case both
		// selected fields stay unchanged.
		int i = Integer.parseInt((String) page.quantityValues.get(position));
		page.selectedQuantity = i;
		page.selectedQuantityLabel = (String) bookingPage.quantityLabels.get(position);
	}
}
