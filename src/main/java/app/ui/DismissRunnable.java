/*
 * Runnable that dismisses its dialog only if it is still showing, so running it after the dialog
 * has already closed does nothing.
 */
package app.ui;

import android.app.Dialog;

/**
 * Closes a dialog when run (the success dialogs that close themselves after a delay).
 */
public final class DismissRunnable implements Runnable {
    public final Dialog dialog;
    public final int kind;

    public DismissRunnable(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
