/*
 * Dialog button handler that flips the server-side status of the customer at a fixed list position
 * through the adapter, then shows a self-closing success dialog.
 */
package app.customer;

import android.content.DialogInterface;

public final class DeactivateClickListener implements DialogInterface.OnClickListener {
    public final CustomerListAdapter owner;
    public final int position;

    public DeactivateClickListener(CustomerListAdapter customerListAdapter, int position) {
        this.owner = customerListAdapter;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CustomerListAdapter customerListAdapter = this.owner;
        // The position is read at click time, so the list must still hold a record at that index.
        CustomerListAdapter.toggleStatus(customerListAdapter.customers.get(this.position));
        customerListAdapter.showSuccessDialog("Deactivated Successfully");
    }
}
