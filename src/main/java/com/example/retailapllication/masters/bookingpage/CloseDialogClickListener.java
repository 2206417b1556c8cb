/*
 * Click handler that dismisses the one AlertDialog given to its constructor and does nothing else.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CloseDialogClickListener implements View.OnClickListener{
    public final AlertDialog dialog;

    public CloseDialogClickListener(AlertDialog dialog) { this.dialog = dialog; }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
