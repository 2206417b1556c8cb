package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

/**
 * Click listener for the Friday day header.
 * <p>
 * Toggles the {@code fridayLayout}, shows the week days panel and
 * refreshes the select-all state.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final OfferMainActivityAdd activity;

    public ItemClickListener(OfferMainActivityAdd activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Friday layout.
        OfferMainActivityAdd.toggleVisibility(activity.fridayLayout);
        activity.weekDaysPanel.setVisibility(View.VISIBLE);
        activity.updateSelectAll();
    }
}
