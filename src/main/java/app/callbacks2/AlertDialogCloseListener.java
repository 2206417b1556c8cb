/*
 * Click handler that closes the AlertDialog it was built with when a view is tapped; the stored
 * action code picks a switch branch, and every branch, including the default, dismisses that same
 * dialog.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDialogCloseListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public AlertDialogCloseListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Any int is accepted: codes 0 to 5 and every other value end in the same dismiss() call.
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
