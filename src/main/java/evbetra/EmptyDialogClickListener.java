/*
 * Dialog button handler that ignores the click and performs no action.
 */
package evbetra;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
