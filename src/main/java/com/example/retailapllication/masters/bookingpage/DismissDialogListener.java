/*
 * Click listener that dismisses the AlertDialog given at construction; the stock dialog's back
 * layout uses it to close.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
