/*
 * Shows a confirmation dialog for flipping one row's status between active ("A") and inactive
 * ("D"). The message is chosen from the current status, while the title and button label come from
 * the target status. Its confirm button uses EmptyDialogClickListener, and Cancel has no listener,
 * so neither button changes the record here.
 */
package evbetra;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class StatusToggleListener implements View.OnClickListener {
    public final EvbeTraAdapter owner;
    public final int itemIndex;

    public StatusToggleListener(EvbeTraAdapter owner, int itemIndex) {
        this.owner = owner;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void onClick(View v) {
        String status = owner.items.get(itemIndex).getActiveStatus();
        String actionLabel = status.equals("A") ? "Are you sure you want to deactivate this item?" : "Are you sure you want to activate this item?";
        // From here on, status holds the target: "A" becomes "D", and any other value becomes "A".
        status =  status.equals("A") ? "D" : "A";

        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        String title = status.equals("D") ? "Deactivate Item" : "Activate Item";
        builder.setTitle(title);
        builder.setMessage(actionLabel);
        // Both buttons only close the dialog.
        builder.setPositiveButton(status.equals("D") ? "Deactivate" : "Activate", new EmptyDialogClickListener());
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }
}
