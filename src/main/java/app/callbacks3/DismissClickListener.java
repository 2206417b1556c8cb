/*
 * Closes an AlertDialog when a view is clicked. The mode given at construction is stored, but
 * every branch of onClick only calls dismiss on the same dialog, including the branch for values
 * outside 0 to 7, so all instances behave alike whatever mode they hold.
 */
package app.callbacks3;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Read only to choose a switch branch, and no branch differs in effect.
     */
    public final int mode;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissClickListener(androidx.appcompat.app.AlertDialog yRKXK, int mode) {
        this.mode = mode;
        this.dialog = yRKXK;
    }

    @Override
    public final void onClick(View view) {
        // Held as the AppCompatDialog supertype, since dismiss is the only call made on it.
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        switch (this.mode) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            case 4: {
                dialog.dismiss();
                return;
            }
            case 5: {
                dialog.dismiss();
                return;
            }
            case 6: {
                dialog.dismiss();
                return;
            }
            case 7:
                dialog.dismiss();
                return;
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
