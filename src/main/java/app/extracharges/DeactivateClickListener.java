/*
 * Asks the user to confirm deactivating the row at position; on Yes it queues the status flip for
 * that record and shows a short success dialog, on No it only closes the prompt.
 */
package app.extracharges;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.example.retailapllication.bean.ExtrachargesResponse;

public final class DeactivateClickListener implements View.OnClickListener {
    public final ExtraChargesAdapter adapter;
    public final int position;

    public DeactivateClickListener(ExtraChargesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(adapter.context);
        alertDialog.setTitle("Extra Charges");
        alertDialog.setMessage("Are you sure you want to Inactive this record?");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Because toggleActiveStatus flips whatever status the record holds, this sends D
                // only for a record currently marked A.
                ExtrachargesResponse selected = adapter.items.get(position);
                ExtraChargesAdapter.toggleActiveStatus(adapter, selected);
                ExtraChargesAdapter.showStatusDialog(adapter, "Deactivated Successfully");
            }
        });
        alertDialog.setNegativeButton("No", new DeactivateCancelListener());
        AlertDialog alert = alertDialog.create();
        alert.show();
    }
}
