/*
 * Runnable with two paths chosen by kind. Kind 9 casts owner to a Context and message to a String
 * and shows a long toast. Every other kind treats message as a Dialog and dismisses it if it is
 * showing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

/**
 * A message step run later on the main thread: kind 9 shows the text to the user on the screen
 * given; the other kinds (1, 7, 10) close the success dialog that their adapter showed.
 */
public final class ShowMessageRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object message;

    public ShowMessageRunnable(int kind, Object owner, Object message) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        if (kind == 9) {
            Toast.makeText((Context) owner, (String) message, Toast.LENGTH_LONG).show();
            // The early return keeps the Dialog cast below from being applied to the toast's
            // String.
            return;
        }
        // Every kind except 9 reaches this cast, so a message that is not a Dialog throws
        // ClassCastException.
        Dialog dialog = (Dialog) message;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
