/*
 * Click listener that dismisses the AlertDialog given to its constructor; CustomerAddressListener
 * sets it on the address dialog's close area.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AddressDialogDismissListener implements View.OnClickListener {
   public final AlertDialog dialog;

   public AddressDialogDismissListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
