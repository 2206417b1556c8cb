/*
 * Dismisses the AlertDialog given at construction whenever the view it is attached to is clicked.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
