/*
 * Dismisses the deactivation confirmation dialog when No is pressed, leaving the record unchanged.
 */
package app.employeemaster;

import android.content.DialogInterface;

public final class DeactivateCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
