/*
 * Handles a row's check box for two offer adapters, chosen by the variant. Each branch adds or
 * removes the row position in the adapter's selectedPositions, sets the template's checked flag
 * and refreshes the adapter's select-all state. It then shows or hides the row's details and
 * actions layouts.
 */
package app.offers;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.ItemWiseTemplate;

import java.util.Set;

import app.offer.ui.ProductOfferAdapter;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final RecyclerView.Adapter adapter;
    /**
     * Captured when the listener is built, so this index is stored even if the row later moves.
     */
    public final int position;
    public final ItemWiseTemplate template;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onCheckedChanged(
        CompoundButton compoundButton,
        boolean isChecked) {
        switch (this.variant) {
            case 0: {
                OfferItemAdapter offerAdapter = (OfferItemAdapter) this.adapter;
                OfferItemAdapter.OfferViewHolder offerHolder = (OfferItemAdapter.OfferViewHolder) this.holder;
                Set<Integer> set = offerAdapter.selectedPositions;
                if (isChecked) {
                    // A Set ignores a repeated add and a remove of a missing position.
                    set.add(this.position);
                } else {
                    set.remove(this.position);
                }
                this.template.setChecked(isChecked);
                // Runs after the set and template are updated, so the select-all refresh sees the
                // new selection.
                offerAdapter.refreshOverallCheck();
                View details = offerHolder.detailsLayout;
                View actions = offerHolder.actionsLayout;
                // 0 is View.VISIBLE and 8 is View.GONE.
                int visibility = isChecked ? 0 : 8;
                actions.setVisibility(visibility);
                details.setVisibility(visibility);
                return;
            }
            default: {
                ProductOfferAdapter productAdapter = (ProductOfferAdapter) this.adapter;
                ProductOfferAdapter.ProductViewHolder productHolder = (ProductOfferAdapter.ProductViewHolder) this.holder;
                Set<Integer> set = productAdapter.selectedPositions;
                if (isChecked) {
                    set.add(this.position);
                } else {
                    set.remove(this.position);
                }
                this.template.setChecked(isChecked);
                // Same order as variant 0: update the set and template first, then refresh the
                // select-all box.
                productAdapter.updateSelectAllCheckBox();
                View detailsLayout = productHolder.detailsLayout;
                View actionLayout = productHolder.actionLayout;
                int visibility = isChecked ? 0 : 8;
                actionLayout.setVisibility(visibility);
                detailsLayout.setVisibility(visibility);
                return;
            }
        }
    }

    public ItemCheckListener(RecyclerView.Adapter adapter, int position, ItemWiseTemplate template, RecyclerView.ViewHolder holder, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.position = position;
        this.template = template;
        this.holder = holder;
    }
}
