package app.extracharges;

import android.content.DialogInterface;

/**
 * Dismisses the confirmation dialog and leaves the record unchanged.
 */
public final class DeactivateCancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
