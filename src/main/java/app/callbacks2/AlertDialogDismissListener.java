/*
 * Closes the bound AlertDialog from a view click; the constructor stores the dialog and an action
 * code, and onClick switches on that code, with each case and the default calling dismiss() on the
 * stored dialog.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDialogDismissListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public AlertDialogDismissListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A code such as 7 or -1 falls to the default and still dismisses, so no code leaves the
        // dialog open.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
