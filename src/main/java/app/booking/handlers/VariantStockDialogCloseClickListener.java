/*
 * Closes one AlertDialog fixed at construction, whatever view was clicked. The view passed to
 * onClick is not used.
 */
package app.booking.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismiss-only click listener for an AlertDialog instance.
 */
public final class VariantStockDialogCloseClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    /**
     * The same dialog is dismissed on every click of any view this listener is attached to.
     */
    public VariantStockDialogCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog on any click, with no null check on the dialog.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
