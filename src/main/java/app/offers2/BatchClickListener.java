package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

/**
 * Click listener for the Monday day header.
 * <p>
 * Toggles the {@code mondayLayout}, shows the week days panel and
 * refreshes the select-all state.
 */
public final class BatchClickListener implements View.OnClickListener {

    public final OfferMainActivityAdd activity;

    public BatchClickListener(OfferMainActivityAdd activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Monday layout.
        OfferMainActivityAdd.toggleVisibility(activity.mondayLayout);
        activity.weekDaysPanel.setVisibility(View.VISIBLE);
        activity.updateSelectAll();
    }
}
