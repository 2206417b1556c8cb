/*
 * Records the tax name chosen in the MaterialSpinner on the page as selectedTaxName.
 */
package app.booking.handlers;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class SpinnerItemSelectListener implements MaterialSpinner.OnItemSelectedListener {
    public final MainBookingPageNew page;

    public SpinnerItemSelectListener(MainBookingPageNew page2) {
        this.page = page2;
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinnerView, int i, long spinnerRowId, Object item) {
        MainBookingPageNew pageliked = this.page;
        // The position indexes the page's taxNames list, so that list must hold the spinner's
        // items in the same order.
        pageliked.selectedTaxName = (String) pageliked.taxNames.get(i);
    }
}
