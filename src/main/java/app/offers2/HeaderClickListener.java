package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

/**
 * Click listener for the Thursday day header.
 * <p>
 * Toggles the {@code thursdayLayout}, shows the week days panel and
 * refreshes the select-all state.
 */
public final class HeaderClickListener implements View.OnClickListener {

    public final OfferMainActivityAdd activity;

    public HeaderClickListener(OfferMainActivityAdd activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Thursday layout.
        OfferMainActivityAdd.toggleVisibility(activity.thursdayLayout);
        activity.weekDaysPanel.setVisibility(View.VISIBLE);
        activity.updateSelectAll();
    }
}
