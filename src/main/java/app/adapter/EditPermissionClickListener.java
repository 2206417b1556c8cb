/*
 * Click handler that sets whether a billing row's edit button can be focused and clicked. The
 * button is enabled when the adapter's billingType contains "Billing2" or its columns contain
 * "Edit", and disabled otherwise.
 */
package app.adapter;

import android.view.View;

public final class EditPermissionClickListener implements View.OnClickListener {
    public final BillingSummaryAdapter adapter;
    public final BillingSummaryAdapter.ItemViewHolder holder;

    public EditPermissionClickListener(BillingSummaryAdapter adapter, BillingSummaryAdapter.ItemViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BillingSummaryAdapter adapterRef = this.adapter;
        // billingType is checked first, so a "Billing2" type enables editing whatever the columns
        // hold; the button changes only when this listener runs.
        if(adapterRef.billingType.contains("Billing2")){

            this.holder.editButton.setFocusable(true);
            this.holder.editButton.setClickable(true);

        }else {
            if (adapterRef.columns.contains("Edit")) {

                this.holder.editButton.setFocusable(true);
                this.holder.editButton.setClickable(true);

            } else {

                this.holder.editButton.setFocusable(false);
                this.holder.editButton.setClickable(false);

            }
        }

    }
}
