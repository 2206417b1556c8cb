/*
 * On click, dismisses the AlertDialog given at construction; the reference is used unchecked, so
 * it must not be null.
 */
package app.booking.handlers;

import android.view.View;

public final class DismissDialogOnClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissDialogOnClickListener(androidx.appcompat.app.AlertDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
