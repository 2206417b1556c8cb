/*
 * Opens the activity's date picker for the date-wise start field. The save handler requires
 * dateFromInput in date-wise mode and parses it with the dd-MM-yyyy pattern.
 */
package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

public final class TertiaryDatePickerListener implements View.OnClickListener {
    public final OfferMainActivityAdd activity;

    public TertiaryDatePickerListener(OfferMainActivityAdd offerMainActivityAdd) {
        this.activity = offerMainActivityAdd;
    }

    @Override
    public final void onClick(View view) {
        OfferMainActivityAdd offerMainActivityAdd = this.activity;
        OfferMainActivityAdd.showDatePicker(offerMainActivityAdd, offerMainActivityAdd.dateFromInput);
    }
}
