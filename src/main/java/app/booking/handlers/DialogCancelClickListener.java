package app.booking.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Standard "Cancel" / "Close" button click listener: dismisses
 * the parent dialog.
 */
public final class DialogCancelClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogCancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses on every click; the dialog passed in must not be null.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
