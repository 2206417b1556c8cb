/*
 * Click handler tied to a BillingSummaryAdapter; each click only reads that adapter's billingType
 * and, when it lacks "Billing2", its columns, and changes no view.
 */
package app.adapter;

import android.view.View;

public final class BillingClickListener implements View.OnClickListener {
    public final BillingSummaryAdapter permissions;

    public BillingClickListener(BillingSummaryAdapter adapter) {
        super();
        this.permissions = adapter;
    }

    @Override
    public final void onClick(View view) {
        BillingSummaryAdapter adapterRef = this.permissions;
        if (!adapterRef.billingType.contains("Billing2")) {
            adapterRef.columns.contains("Delete");
        }
    }
}
