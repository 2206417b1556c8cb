/*
 * Dialog button handler for "No" that simply dismisses the deactivation prompt.
 */
package app.configtype;

import android.content.DialogInterface;

public final class DeactivateCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
