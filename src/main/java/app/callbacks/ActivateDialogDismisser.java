/*
 * Closes the dialog when its button is pressed; it is the "No" button of the supplier activation
 * confirmation.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class ActivateDialogDismisser implements DialogInterface.OnClickListener {
    public ActivateDialogDismisser() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
