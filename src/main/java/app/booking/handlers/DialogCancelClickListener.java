package app.booking.handlers;

import android.view.View;

import androidx.appcompat.app.YRKXK;

/**
 * Standard "Cancel" / "Close" button click listener: dismisses
 * the parent dialog.
 */
public final class DialogCancelClickListener implements View.OnClickListener {

    public final YRKXK dialog;

    public DialogCancelClickListener(YRKXK dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses on every click; the dialog passed in must not be null.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
