/*
 * Asks the user to confirm activating the row at position; on Yes it queues the status change for
 * that record and shows a short success dialog, on No it only closes the prompt.
 */
package app.extracharges;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.example.retailapllication.bean.ExtrachargesResponse;

public final class ActivateClickListener implements View.OnClickListener {
    public final ExtraChargesAdapter adapter;
    public final int position;

    public ActivateClickListener(ExtraChargesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(adapter.context);
        alertDialog.setTitle("Extra Charges");
        alertDialog.setMessage("Are you sure you want to Active this record?");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The record is read from items when Yes is tapped, and the success dialog appears
                // once the request is queued, before any reply.
                ExtrachargesResponse selected = adapter.items.get(position);
                ExtraChargesAdapter.toggleActiveStatus(adapter, selected);
                ExtraChargesAdapter.showStatusDialog(adapter, "Activated Successfully");
            }
        });
        alertDialog.setNegativeButton("No", new ActivateCancelListener());
        alertDialog.create().show();
    }

}
