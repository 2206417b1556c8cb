/*
 * Handles a tap on a supplier row's activate icon by showing a confirmation dialog. "Yes" passes
 * that row's record to SupplierAdapter.toggleActiveStatus, which sends the status change to the
 * server. "No" only dismisses the dialog. The row position is fixed when the listener is built and
 * is read again only when "Yes" is pressed.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class ActivateSupplierListener implements View.OnClickListener {
    public final SupplierAdapter adapter;
    public final int position;

    /**
     * Inner class, so it reads the outer listener's adapter and position instead of holding
     * copies.
     */
    class ConfirmActivateListener implements DialogInterface.OnClickListener {
        ConfirmActivateListener() {
        }

        @Override // android.content.DialogInterface.OnClickListener
        public void onClick(DialogInterface dialog, int id) {
            SupplierAdapter supplierAdapter = ActivateSupplierListener.this.adapter;
            // The record is looked up at confirmation time, so the position must still index into
            // the adapter's list when the user answers.
            SupplierAdapter.toggleActiveStatus(supplierAdapter, supplierAdapter.items.get(ActivateSupplierListener.this.position));
        }
    }

    public ActivateSupplierListener(final SupplierAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The dialog is built on the adapter's context, so that context must be able to host an
        // AlertDialog.
        AlertDialog.Builder alert_conifirm = new AlertDialog.Builder(this.adapter.context);
        alert_conifirm.setTitle("Supplier Master");
        alert_conifirm.setMessage("Are you sure you want to Active this record?");
        alert_conifirm.setPositiveButton("Yes", new ConfirmActivateListener());
        alert_conifirm.setNegativeButton("No", (DialogInterface.OnClickListener) new ActivateDialogDismisser());
        alert_conifirm.create().show();
    }
}
