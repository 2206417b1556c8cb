/*
 * Negative-button handler for the activate confirmation; it only dismisses the dialog and leaves
 * the record unchanged.
 */
package app.retail.callback;

import android.content.DialogInterface;

public final class ActivateCancelClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
