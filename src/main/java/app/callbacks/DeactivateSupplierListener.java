/*
 * Shows a Yes/No confirmation when a supplier's status icon is clicked, and on Yes passes the
 * supplier at the bound position to SupplierAdapter.toggleActiveStatus. The adapter binds this
 * listener for every status except "D". No goes to DeactivateDialogDismisser, which only closes
 * the dialog.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Asks for confirmation before deactivating the supplier at the bound position.
 */
public final class DeactivateSupplierListener implements View.OnClickListener {
    public final SupplierAdapter adapter;
    /**
     * Adapter index captured at bind time; it is only read when Yes is pressed.
     */
    public final int position;

    class ConfirmDeactivateListener implements DialogInterface.OnClickListener {
        ConfirmDeactivateListener() {
        }

        @Override // android.content.DialogInterface.OnClickListener
        public void onClick(DialogInterface dialog, int id) {
            SupplierAdapter supplierAdapter = DeactivateSupplierListener.this.adapter;
            // The same toggle as activation; the direction comes from the supplier's current
            // status, not from this class.
            SupplierAdapter.toggleActiveStatus(supplierAdapter, supplierAdapter.items.get(DeactivateSupplierListener.this.position));
        }
    }

    public DeactivateSupplierListener(final SupplierAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The dialog is built on the adapter's context, so that context must be able to show a
        // dialog.
        AlertDialog.Builder alert_conifirm = new AlertDialog.Builder(this.adapter.context);
        alert_conifirm.setTitle("Supplier Master ");
        alert_conifirm.setMessage("Are you sure you want to Inactive this record?");
        // Each click creates a new confirm listener that reads the outer adapter and position.
        alert_conifirm.setPositiveButton("Yes", new ConfirmDeactivateListener());
        alert_conifirm.setNegativeButton("No", (DialogInterface.OnClickListener) new DeactivateDialogDismisser());
        alert_conifirm.create().show();
    }
}
