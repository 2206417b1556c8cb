/*
 * Click handler for an active row's status icon. It asks for confirmation, and on Yes flips the
 * row's status through DineInAdapter.toggleActiveStatus and shows the adapter's success dialog. No
 * goes to CancelClickListener, which only dismisses the dialog.
 */
package app.retail.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class DeactivateClickListener implements View.OnClickListener {
    public final DineInAdapter adapter;
    /**
     * Index into adapter.items as it was when the row was bound; it is read only when Yes is
     * pressed.
     */
    public final int position;

    public DeactivateClickListener(DineInAdapter dineInAdapter, int i) {
        this.adapter = dineInAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DineInAdapter dineInAdapter = this.adapter;
        AlertDialog.Builder builder = new AlertDialog.Builder(dineInAdapter.context);
        builder.setTitle("DineIn Master ");
        builder.setMessage("Are you sure you want to Inactive this record?");
        final DineInAdapter dineInAdapter2 = this.adapter;
        final int i = this.position;
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i2) {
                // From an "A" item this sends "D". The success dialog appears right after the
                // request is queued, without waiting for the server's answer.
                DineInAdapter.toggleActiveStatus(dineInAdapter2, dineInAdapter2.items.get(i));
                DineInAdapter.showSuccessDialog(dineInAdapter2, "Deactivated Successfully");
            }
        });
        builder.setNegativeButton("No", new CancelClickListener());
        builder.create().show();
    }
}
