/*
 * On click, passes the Saturday row to toggleVisibility, then shows the weekday panel and
 * refreshes the select-all state.
 */
package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

public final class ShowExtraPanelListener implements View.OnClickListener {
    public final OfferMainActivityAdd activity;

    public ShowExtraPanelListener(OfferMainActivityAdd offerMainActivityAdd) {
        this.activity = offerMainActivityAdd;
    }

    @Override
    public final void onClick(View view) {
        OfferMainActivityAdd offerMainActivityAdd = this.activity;
        // Saturday's visibility after this call decides whether "Sat" goes into WeekWiseOffer on
        // the next week-wise save.
        OfferMainActivityAdd.toggleVisibility(offerMainActivityAdd.saturdayLayout);
        offerMainActivityAdd.weekDaysPanel.setVisibility(0);
        offerMainActivityAdd.updateSelectAll();
    }
}
