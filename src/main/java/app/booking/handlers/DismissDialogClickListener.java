/*
 * Click handler that closes the AlertDialog it was given, whichever view is clicked.
 */
package app.booking.handlers;

import android.view.View;

/**
 * Click listener that dismisses a dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissDialogClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Calling dismiss on a dialog that is already closed has no further effect.
        dialog.dismiss();
    }
}
