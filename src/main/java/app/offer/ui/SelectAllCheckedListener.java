/*
 * Drives a select-all checkbox for ProductOfferAdapter. Checking it adds every row position to the
 * adapter's shared selectedPositions set, and unchecking empties the set. The adapter is then
 * redrawn in full so each row can reflect the new selection.
 */
package app.offer.ui;

import android.widget.CompoundButton;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAllCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Both switch branches run the same code, so every screenId gives the same behavior.
     */
    public final int screenId;
    public final ProductOfferAdapter adapter;

    public SelectAllCheckedListener(ProductOfferAdapter productOfferAdapter, int i) {
        this.screenId = i;
        this.adapter = productOfferAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ProductOfferAdapter productOfferAdapter = this.adapter;
        switch (this.screenId) {
            case 0:
                Intrinsics.checkNotNullParameter(productOfferAdapter, "this$0");
                // This is the adapter's own set, not a copy, so the changes below are visible to
                // it directly.
                Set<Integer> selectedPositions = productOfferAdapter.selectedPositions;
                // Checking selects every position from 0 to size-1, for example 0, 1 and 2 for
                // three items; unchecking clears the whole set. notifyDataSetChanged then redraws with
                // the new set.
                if (z) {
                    int size = productOfferAdapter.items.size();
                    for (int i = 0; i < size; i++) {
                        selectedPositions.add(Integer.valueOf(i));
                    }
                } else {
                    selectedPositions.clear();
                }
                // Rebinds all rows instead of notifying single items, because any number of
                // positions may have changed.
                productOfferAdapter.notifyDataSetChanged();
                return;
            // Any screenId other than 0 lands here. Because selectedPositions is a Set, re-adding
            // positions that are already selected creates no duplicates.
            default:
                Intrinsics.checkNotNullParameter(productOfferAdapter, "this$0");
                Set<Integer> selectedPositions2 = productOfferAdapter.selectedPositions;
                if (z) {
                    int size2 = productOfferAdapter.items.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        selectedPositions2.add(Integer.valueOf(i2));
                    }
                } else {
                    selectedPositions2.clear();
                }
                productOfferAdapter.notifyDataSetChanged();
                return;
        }
    }
}
