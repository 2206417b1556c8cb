package app.productmaster.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * The click closes the given dialog.
 */
public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener2(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
