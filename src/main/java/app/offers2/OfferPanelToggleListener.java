/*
 * Clicking hides the Sunday row, shows the weekday panel and refreshes the select-all state.
 */
package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

public final class OfferPanelToggleListener implements View.OnClickListener {
    public final OfferMainActivityAdd activity;

    public OfferPanelToggleListener(OfferMainActivityAdd offerMainActivityAdd) {
        this.activity = offerMainActivityAdd;
    }

    @Override
    public final void onClick(View view) {
        OfferMainActivityAdd offerMainActivityAdd = this.activity;
        // With Sunday hidden, a week-wise save leaves "Sun" out of WeekWiseOffer.
        offerMainActivityAdd.sundayLayout.setVisibility(8);
        offerMainActivityAdd.weekDaysPanel.setVisibility(0);
        offerMainActivityAdd.updateSelectAll();
    }
}
