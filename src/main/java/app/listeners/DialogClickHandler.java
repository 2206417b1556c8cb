/*
 * Routes a dialog button click to one of two actions fixed by the constructor used: calling a
 * stored back action, or dismissing a stored AlertDialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int mode;           // selects implementation

    /**
     * Holds a Function0 when mode is 0 and an AlertDialog otherwise; onClick casts it by mode, so
     * the two must stay in step.
     */
    public final Object target;      // back action or dialog, depending on mode

    public DialogClickHandler(Function0 backAction) {
        this.mode = 0;
        this.target = (Lambda) backAction;
    }

    public DialogClickHandler(androidx.appcompat.app.AlertDialog dialog) {
        this.mode = 1;
        this.target = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {

        // The clicked button's position is ignored; every button does the same thing.
        switch (mode) {

            case 0 -> {

                ((Function0) target).invoke();
            }

            default -> {

                int value = SalesScreenMobile.MAX_VALUE;

                androidx.appcompat.app.AlertDialog dialog =
                        (androidx.appcompat.app.AlertDialog) target;

                dialog.dismiss();
            }
        }
    }
}
