/*
 * Closes the dialog when its button is pressed and does nothing else.
 */
package app.offers2;

import android.content.DialogInterface;

public final class DeactivateDismissListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
