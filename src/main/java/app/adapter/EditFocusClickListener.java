/*
 * Click handler for the edit control of a combo billing row. It reads the adapter's template and
 * visible columns at click time. It then either opens the captured item for editing through the
 * booking page or switches the row's edit button off. The holder, item and position are fixed when
 * the listener is built.
 */
package app.adapter;

import android.view.View;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

// Enables editing when the template is "Billing2" or the "Edit" column is visible
public final class EditFocusClickListener implements View.OnClickListener {

    public final ComboBillingItemAdapter.BillingItemViewHolder holder;
    public final TemplateSummaryData item;

    public final ComboBillingItemAdapter owner;
    public final int position;
    public EditFocusClickListener(ComboBillingItemAdapter ugg, ComboBillingItemAdapter.BillingItemViewHolder billingItemViewHolder, TemplateSummaryData product3, int i) {
        this.owner = ugg;
        this.holder = billingItemViewHolder;
        this.item = product3;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        ComboBillingItemAdapter outer = this.owner;
        if (outer.template.contains("Billing2")) {
            TemplateSummaryData product3 = this.item;
            ComboBillingItemAdapter.BillingItemViewHolder billingItemViewHolder = this.holder;
            MainBookingPageNew businessUtilsInstance = outer.bookingOwner;
            int i10 = this.position;
            // Focus and click are switched back on before editing, since the else branch below can
            // turn them off for this same holder.
            billingItemViewHolder.editButton.setFocusable(true);
            billingItemViewHolder.editButton.setClickable(true);
            businessUtilsInstance.editItem(product3, i10);

        } else {
            if (outer.visibleColumns.contains("Edit")) {
                TemplateSummaryData product3 = this.item;
                ComboBillingItemAdapter.BillingItemViewHolder billingItemViewHolder = this.holder;
                MainBookingPageNew businessUtilsInstance = outer.bookingOwner;
                int position = this.position;
                billingItemViewHolder.editButton.setFocusable(true);
                billingItemViewHolder.editButton.setClickable(true);
                businessUtilsInstance.editItem(product3, position);

            } else {
                // With neither Billing2 nor a visible Edit column, the edit button stops taking
                // focus and clicks, and editItem is not called.
                this.holder.editButton.setFocusable(false);
                this.holder.editButton.setClickable(false);
            }
        }
    }


}
