/*
 * Switches the offer form between week-wise and date-wise scheduling. It shows the section for the
 * selected radio button and hides the other one.
 */
package app.offers2;

import android.widget.RadioGroup;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

public final class RecurrenceRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final OfferMainActivityAdd activity;

    public RecurrenceRadioListener(OfferMainActivityAdd offerMainActivityAdd) {
        this.activity = offerMainActivityAdd;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        OfferMainActivityAdd offerMainActivityAdd = this.activity;
        // Week-wise mode leaves weekDaysPanel as it is; this listener never shows it.
        if (n == R.id.weekwise_offer_radio_btn) {
            offerMainActivityAdd.weekWiseLayout.setVisibility(0);
            offerMainActivityAdd.dateRangeLayout.setVisibility(8);
            return;
        }
        // Date-wise mode also hides weekDaysPanel. The save handler reads the day rows only in
        // week-wise mode, so the panel has no effect on a date-wise request. Any other id changes
        // nothing.
        if (n == R.id.datewise_offer_radio_btn) {
            offerMainActivityAdd.weekWiseLayout.setVisibility(8);
            offerMainActivityAdd.dateRangeLayout.setVisibility(0);
            offerMainActivityAdd.weekDaysPanel.setVisibility(8);
        }
    }
}
