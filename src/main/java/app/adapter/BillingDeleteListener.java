/*
 * Click handler bound to one BillingItemAdapter that, on each click, checks the adapter's
 * billingType for "Billing2" and then its columnNames for "Delete".
 */
package app.adapter;

import android.view.View;

public final class BillingDeleteListener implements View.OnClickListener {
    public final BillingItemAdapter adapter;

    public BillingDeleteListener(BillingItemAdapter billingItemAdapter) {
        this.adapter = billingItemAdapter;
    }

    @Override
    public void onClick(View view) {
        // A billing type containing "Billing2" ends the handler here, before columnNames is
        // consulted.
        if (this.adapter.billingType.contains("Billing2")) {
            return;
        }
        if (!this.adapter.columnNames.contains("Delete")) {
        }
    }
}
