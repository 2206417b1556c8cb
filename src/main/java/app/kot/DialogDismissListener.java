/*
 * Closes the AlertDialog it was built with whenever the view it is attached to is clicked.
 */
package app.kot;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog alertDialog;

    public DialogDismissListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        this.alertDialog.dismiss();
    }

}
