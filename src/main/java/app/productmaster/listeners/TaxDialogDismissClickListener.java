/*
 * Closes the alert dialog it was built with when the bound view is tapped.
 */
package app.productmaster.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * The click closes the given dialog.
 */
public final class TaxDialogDismissClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; dismiss on a dialog that is not showing has no effect.
     */
    public final AlertDialog dialog;

    public TaxDialogDismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
