/*
 * Removes Wednesday from a week-wise offer when clicked: the Wednesday row is hidden, and the
 * select-all state is then refreshed.
 */
package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

public final class HideWednesdayListener implements View.OnClickListener {
    public final OfferMainActivityAdd activity;

    public HideWednesdayListener(OfferMainActivityAdd offerMainActivityAdd) {
        this.activity = offerMainActivityAdd;
    }

    @Override
    public final void onClick(View view) {
        OfferMainActivityAdd offerMainActivityAdd = this.activity;
        // The save handler puts a day into WeekWiseOffer only while its row is visible, so this
        // drops "Wed" from the request. updateSelectAll is called only after the row is hidden.
        offerMainActivityAdd.wednesdayLayout.setVisibility(8);
        offerMainActivityAdd.updateSelectAll();
    }
}
