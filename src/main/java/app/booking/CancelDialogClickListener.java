/*
 * Dismisses the AlertDialog given to its constructor whenever the view it is attached to is
 * clicked, and keeps no other state.
 */
package app.booking;

import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public CancelDialogClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
