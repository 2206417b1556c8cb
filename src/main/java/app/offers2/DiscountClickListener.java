package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

/**
 * Click listener for the Tuesday day header.
 * <p>
 * Toggles the {@code tuesdayLayout}, shows the week days panel and
 * refreshes the select-all state.
 */
public final class DiscountClickListener implements View.OnClickListener {

    public final OfferMainActivityAdd activity;

    public DiscountClickListener(OfferMainActivityAdd activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tuesday layout.
        OfferMainActivityAdd.toggleVisibility(activity.tuesdayLayout);
        activity.weekDaysPanel.setVisibility(View.VISIBLE);
        activity.updateSelectAll();
    }
}
