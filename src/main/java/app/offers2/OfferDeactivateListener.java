/*
 * Asks for confirmation before deactivating an offer row. Yes passes the offer at the stored
 * position to OfferMainAdapter.toggleOfferStatus and then shows the success dialog; No only closes
 * the dialog.
 */
package app.offers2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class OfferDeactivateListener implements View.OnClickListener {
   public final OfferMainAdapter adapter;
   public final int position;

   public OfferDeactivateListener(OfferMainAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.activity);
      builder.setTitle("Offer Master ");
      builder.setMessage("Are you sure you want to Inactive this record?");
      builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            OfferMainAdapter owner = OfferDeactivateListener.this.adapter;
            OfferMainAdapter.toggleOfferStatus(owner, owner.offers.get(OfferDeactivateListener.this.position));
            // This dialog is shown right after the request is queued, not after the server
            // answers.
            OfferMainAdapter.showSuccessDialog(OfferDeactivateListener.this.adapter, "Deactivated Successfully");
         }
      });
      builder.setNegativeButton("No", new DeactivateDismissListener());
      builder.create().show();
   }
}
