package app.booking.handlers;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Records the tax name chosen in the spinner.
 */
public final class SpinnerItemSelectListener implements MaterialSpinner.YRKXK {
    public final MainBookingPageNew page;

    public SpinnerItemSelectListener(MainBookingPageNew page2) {
        this.page = page2;
    }

    @Override
    public final void EFSGY(int i, Object item) {
        MainBookingPageNew pageliked = this.page;
        // The index is used directly on taxNames, so the spinner items must match that list in
        // both order and size.
        pageliked.selectedTaxName = (String) pageliked.taxNames.get(i);
    }
}
