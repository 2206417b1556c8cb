/*
 * Click handler that sets whether a billing row's edit button can be focused and clicked. It
 * enables the button when the adapter's billingType contains "Billing2" or its columnNames
 * contains "Edit", and disables it otherwise.
 */
package app.adapter;

import android.view.View;

public final class EditToggleListener implements View.OnClickListener {
    public final BillingItemAdapter adapter;
    public final BillingItemAdapter.BillingViewHolder holder;

    public EditToggleListener(BillingItemAdapter billingItemAdapter, BillingItemAdapter.BillingViewHolder billingViewHolder) {
        this.adapter = billingItemAdapter;
        this.holder = billingViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The "Billing2" check comes first, so that billing type enables the button whatever
        // columnNames holds.
        if (this.adapter.billingType.contains("Billing2")) {
            holder.editButton.setFocusable(true);
            holder.editButton.setClickable(true);
        } else if (this.adapter.columnNames.contains("Edit")) {
            holder.editButton.setFocusable(true);
            holder.editButton.setClickable(true);
        } else {
            holder.editButton.setFocusable(false);
            holder.editButton.setClickable(false);
        }
    }
}
