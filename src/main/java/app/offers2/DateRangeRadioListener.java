/*
 * Shows the usage-limit section of the offer form only while the limited radio button is selected.
 */
package app.offers2;

import android.widget.RadioGroup;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

public final class DateRangeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final OfferMainActivityAdd activity;

    public DateRangeRadioListener(OfferMainActivityAdd offerMainActivityAdd) {
        this.activity = offerMainActivityAdd;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        OfferMainActivityAdd offerMainActivityAdd = this.activity;
        // Any other checked id, including -1 when the group is cleared, fails both tests and
        // leaves usageLayout as it is. 8 is View.GONE and 0 is View.VISIBLE.
        if (n == R.id.offer_unlimited_radio_btn) {
            offerMainActivityAdd.usageLayout.setVisibility(8);
            return;
        }
        if (n == R.id.offer_limited_radio_btn) {
            offerMainActivityAdd.usageLayout.setVisibility(0);
        }
    }
}
