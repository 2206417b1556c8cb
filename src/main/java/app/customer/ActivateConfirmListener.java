/*
 * Dialog button handler that flips the server-side status of the customer at a fixed list position
 * through the adapter, then shows a self-closing success dialog.
 */
package app.customer;

import android.content.DialogInterface;

public final class ActivateConfirmListener implements DialogInterface.OnClickListener {
    public final int position;
    public final CustomerListAdapter owner;

    public ActivateConfirmListener(CustomerListAdapter customerListAdapter, int position) {
        this.owner = customerListAdapter;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CustomerListAdapter customerListAdapter = this.owner;
        // toggleStatus chooses the opposite of the record's current status, so the result depends
        // on the record, not on this message.
        CustomerListAdapter.toggleStatus(customerListAdapter.customers.get(this.position));
        customerListAdapter.showSuccessDialog("Activated Successfully");
    }
}
