/*
 * Shows or hides all seven weekday rows and the weekday panel together, following the select-all
 * checkbox of the offer form it is bound to.
 */
package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

public final class AllDaysToggleListener implements View.OnClickListener {
    public final OfferMainActivityAdd activity;

    public AllDaysToggleListener(OfferMainActivityAdd offerMainActivityAdd) {
        this.activity = offerMainActivityAdd;
    }

    @Override
    public final void onClick(View view) {
        OfferMainActivityAdd offerMainActivityAdd = this.activity;
        boolean bl = offerMainActivityAdd.selectAllCheckBox.isChecked();
        // 0 is View.VISIBLE and 8 is View.GONE. A checked box makes every day row visible. The
        // save handler sends exactly the visible rows as the offer's week days, so unchecking
        // leaves that list empty.
        int n = bl ? 0 : 8;
        offerMainActivityAdd.sundayLayout.setVisibility(n);
        offerMainActivityAdd.mondayLayout.setVisibility(n);
        offerMainActivityAdd.tuesdayLayout.setVisibility(n);
        offerMainActivityAdd.wednesdayLayout.setVisibility(n);
        offerMainActivityAdd.thursdayLayout.setVisibility(n);
        offerMainActivityAdd.fridayLayout.setVisibility(n);
        offerMainActivityAdd.saturdayLayout.setVisibility(n);
        offerMainActivityAdd.weekDaysPanel.setVisibility(bl ? 0 : 8);
    }
}
