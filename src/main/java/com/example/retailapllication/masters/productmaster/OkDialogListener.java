/*
 * Click listener that dismisses the AlertDialog it holds, used for the OK button of the
 * status-zero barcode dialog.
 */
package com.example.retailapllication.masters.productmaster;

import android.app.AlertDialog;
import android.view.View;

public final class OkDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public OkDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
