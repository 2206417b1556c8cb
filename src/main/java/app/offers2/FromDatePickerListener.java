/*
 * Opens the activity's date picker for the week-wise start field when its view is clicked.
 */
package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

public final class FromDatePickerListener implements View.OnClickListener {
    public final OfferMainActivityAdd activity;

    public FromDatePickerListener(OfferMainActivityAdd offerMainActivityAdd) {
        this.activity = offerMainActivityAdd;
    }

    @Override
    public final void onClick(View view) {
        OfferMainActivityAdd offerMainActivityAdd = this.activity;
        // The save handler parses weeklyFromInput with the dd-MM-yyyy pattern. It is required in
        // week-wise mode whenever a usage option is selected.
        OfferMainActivityAdd.showDatePicker(offerMainActivityAdd, offerMainActivityAdd.weeklyFromInput);
    }
}
