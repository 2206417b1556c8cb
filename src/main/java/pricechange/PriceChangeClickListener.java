/*
 * One click listener class shared across buttons and branching on kind. Only kind 2 acts; clicks
 * of any other kind are ignored.
 */
package pricechange;

import android.view.View;

import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain;

/**
 * Clicks of the price change screen; kind 2 is the cancel button of the "Selected" filter
 * (CheckedChangeDispatcher 4 shows it): the picked items are dropped and the screen goes back to
 * the "All" filter, whose radio listener restores the panels.
 */
public final class PriceChangeClickListener implements View.OnClickListener {
    public final PriceChangeMain activity;
    public final int kind;

    public PriceChangeClickListener(PriceChangeMain activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            // filterMode "No", together with the three emptied selection lists, resets the whole
            // selection before the radios change.
            activity.filterMode = "No";
            activity.selectedValues.clear();
            activity.selectedPositions.clear();
            activity.labelList.clear();
            activity.radioSelected.setChecked(false);
            // The lists are cleared before the radios change, so any listener that setChecked
            // fires already sees an empty selection.
            activity.radioAll.setChecked(true);
        }
    }
}
