/*
 * Closes the dialog when its button is pressed and does nothing else.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DeactivateDialogDismisser implements DialogInterface.OnClickListener {
    public DeactivateDialogDismisser() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
