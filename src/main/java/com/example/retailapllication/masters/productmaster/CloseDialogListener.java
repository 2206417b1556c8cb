/*
 * Click listener that dismisses the AlertDialog it holds, used for the close image on the barcode
 * product dialog.
 */
package com.example.retailapllication.masters.productmaster;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CloseDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
