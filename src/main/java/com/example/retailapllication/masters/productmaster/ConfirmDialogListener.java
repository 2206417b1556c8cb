/*
 * Click listener that dismisses the AlertDialog it holds, used for the status-zero barcode
 * dialog's cancel button.
 */
package com.example.retailapllication.masters.productmaster;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ConfirmDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
