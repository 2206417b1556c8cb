package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

/**
 * Click listener for the Sunday day header.
 * <p>
 * Toggles the {@code sundayLayout}, shows the week days panel and
 * refreshes the select-all state.
 */
public final class ZoneClickListener implements View.OnClickListener {

    public final OfferMainActivityAdd activity;

    public ZoneClickListener(OfferMainActivityAdd activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Sunday layout. The other day listeners differ only in the layout they toggle.
        OfferMainActivityAdd.toggleVisibility(activity.sundayLayout);
        // The panel is only ever shown, never hidden, from here.
        activity.weekDaysPanel.setVisibility(View.VISIBLE);
        // Must run after the toggle so select-all reflects the new visibility.
        activity.updateSelectAll();
    }
}
