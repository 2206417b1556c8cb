package app.offers2;

import android.widget.RadioGroup;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

/**
 * Radio button listener for offer type selection (Fixed/Percent).
 * <p>
 * On check change, updates the {@code offerTypeCode} property and sets
 * the amount input hint text to {@code "Fixed Value"} (F) or
 * {@code "Fixed Percentage"} (P).
 */
public final class OfferTypeListener implements RadioGroup.OnCheckedChangeListener {

    public final OfferMainActivityAdd owner;

    public OfferTypeListener(OfferMainActivityAdd owner) {
        this.owner = owner;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than these two leave the hint and the code unchanged.
        if (checkedId == R.id.fixedOfferRb) {
            owner.amountLayout.setHint("Fixed Value");
            // "F" marks a fixed amount and "P" a percentage; the save logic reads offerTypeCode.
            owner.offerTypeCode = "F";
        } else if (checkedId == R.id.PercentageOffer) {
            owner.amountLayout.setHint("Fixed Percentage");
            owner.offerTypeCode = "P";
        }
    }
}
