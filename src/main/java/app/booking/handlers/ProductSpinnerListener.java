/*
 * Stores the unit picked in a spinner on the booking page, reading the id and the name from the
 * page's two parallel lists at the selected position.
 */
package app.booking.handlers;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Listener for the unit spinner selection.
 */
public final class ProductSpinnerListener implements MaterialSpinner.OnItemSelectedListener {
    public final MainBookingPageNew activity;

    public ProductSpinnerListener(MainBookingPageNew activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object selection) {
        // The id list holds strings parsed as integers, so a non-numeric entry throws, and both
        // lists need an entry for every spinner position.
        activity.selectedUomId = Integer.parseInt((String) activity.uomIdList.get(position));
        activity.selectedUomName = (String) activity.uomNameList.get(position);
    }
}
