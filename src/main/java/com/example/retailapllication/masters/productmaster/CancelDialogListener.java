/*
 * Click listener that dismisses the AlertDialog it holds, used for the cancel button on the
 * barcode product dialog.
 */
package com.example.retailapllication.masters.productmaster;

import android.app.AlertDialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
