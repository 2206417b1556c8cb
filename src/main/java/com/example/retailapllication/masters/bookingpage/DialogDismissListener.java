/*
 * Click listener that dismisses the AlertDialog it was built with; VariantCardClickListener sets
 * it on the stock dialog's close button.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
