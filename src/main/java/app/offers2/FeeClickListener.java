package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

/**
 * Click listener for the Wednesday day header.
 * <p>
 * Toggles the {@code wednesdayLayout}, shows the week days panel and
 * refreshes the select-all state.
 */
public final class FeeClickListener implements View.OnClickListener {

    public final OfferMainActivityAdd activity;

    public FeeClickListener(OfferMainActivityAdd activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Wednesday layout.
        OfferMainActivityAdd.toggleVisibility(activity.wednesdayLayout);
        activity.weekDaysPanel.setVisibility(View.VISIBLE);
        activity.updateSelectAll();
    }
}
