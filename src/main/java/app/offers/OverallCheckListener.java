/*
 * Handles a select-all box for an OfferItemAdapter. Checking it fills selectedPositions with every
 * index of the adapter's items, unchecking clears the set, and then every row is rebound.
 */
package app.offers;

import android.widget.CompoundButton;

import java.util.Set;

public final class OverallCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final OfferItemAdapter adapter;

    @Override
    public final void onCheckedChanged(
        CompoundButton compoundButton,
        boolean isChecked) {
        switch (this.variant) {
            case 0: {
                Set<Integer> set = this.adapter.selectedPositions;
                if (isChecked) {
                    int size = this.adapter.items.size();
                    // Example: 4 items add 0, 1, 2 and 3; positions already in the set stay once.
                    for (int i = 0; i < size; i++) {
                        set.add(i);
                    }
                } else {
                    set.clear();
                }
                // Every row is rebound after the set changes, checked or not.
                this.adapter.notifyDataSetChanged();
                return;
            }
            default: {
                Set<Integer> set = this.adapter.selectedPositions;
                if (isChecked) {
                    int size = this.adapter.items.size();
                    for (int i = 0; i < size; i++) {
                        set.add(i);
                    }
                } else {
                    set.clear();
                }
                this.adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public OverallCheckListener(OfferItemAdapter adapter, int variant) {
        this.variant = variant;
        this.adapter = adapter;
    }
}
