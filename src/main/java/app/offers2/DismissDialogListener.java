/*
 * Dismisses the dialog whose button was pressed and does nothing else.
 */
package app.offers2;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
