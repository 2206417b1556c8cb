/*
 * Click handler that closes the AlertDialog it was constructed with; each instance is tied to a
 * single dialog.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) { this.dialog = dialog; }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
