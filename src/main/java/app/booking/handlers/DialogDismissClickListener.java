/*
 * Closes the dialog given at construction; the same dialog instance is dismissed on every click.
 */
package app.booking.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Listener for dismissing a dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
