/*
 * Dismisses the dialog whichever button is pressed; every stored action value, listed or not,
 * falls through to the same dismiss call.
 */
package app.offers2;

import android.content.DialogInterface;

/**
 * Dialog button handler that dismisses the dialog in every mode.
 */
public final class DismissListener implements DialogInterface.OnClickListener {

    /**
     * Any int is accepted; no value changes the behavior.
     */
    public final int action;

    public DismissListener(int mode) {
        this.action = mode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                dialog.dismiss();
                return;
        }
    }
}
