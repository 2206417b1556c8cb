/*
 * Dismisses the activation confirmation dialog when No is pressed, changing nothing.
 */
package app.employeemaster;

import android.content.DialogInterface;

public final class ActivateCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
