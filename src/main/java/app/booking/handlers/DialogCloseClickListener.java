/*
 * Closes the held AlertDialog on any click and does nothing else.
 */
package app.booking.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismiss-only click listener for an AlertDialog instance.
 */
public final class DialogCloseClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog must be non-null; the clicked view is ignored.
        dialog.dismiss();
    }
}
