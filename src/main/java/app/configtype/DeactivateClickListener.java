/*
 * On a row's toggle-on icon, asks the user to confirm deactivation. "Yes" calls
 * ConfigTypeAdapter.toggleStatus on the item and then shows a success dialog; "No" only dismisses
 * the prompt.
 */
package app.configtype;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class DeactivateClickListener implements View.OnClickListener {
    public final ConfigTypeAdapter adapter;
    /**
     * Row position from bind time; the item is read from adapter.configTypes only when the user
     * confirms.
     */
    public final int position;

    public DeactivateClickListener(ConfigTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(adapter.context);
        alert.setTitle("Config Type ");
        alert.setMessage("Are you sure you want to Inactive this record?");
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // toggleStatus inverts the item's current status, so an item that is not "A" would
                // be set to "A".
                ConfigTypeAdapter.toggleStatus(adapter, adapter.configTypes.get(position));
                // Shown as soon as the request is queued, before the server replies.
                ConfigTypeAdapter.showSuccessDialog(adapter, "Deactivated Successfully");
            }
        });
        alert.setNegativeButton("No", new DeactivateCancelListener());
        AlertDialog al = alert.create();
        al.show();
    }
}
