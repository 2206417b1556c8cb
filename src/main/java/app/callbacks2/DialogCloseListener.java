/*
 * Dialog button handler whose action code decides whether the click also dismisses: code 1 leaves
 * the dialog open, every other code dismisses it.
 */
package app.callbacks2;

import android.content.DialogInterface;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogCloseListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                break;
            default:
                dialog.dismiss();
        }
    }
}
