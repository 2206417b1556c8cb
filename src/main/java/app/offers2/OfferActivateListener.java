/*
 * Asks for confirmation before reactivating an offer row. The Yes button passes the offer at the
 * stored position to OfferMainAdapter.toggleOfferStatus, which flips its status, and then shows
 * the success dialog; No only dismisses the dialog.
 */
package app.offers2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class OfferActivateListener implements View.OnClickListener {
   public final OfferMainAdapter adapter;
   public final int position;

   public OfferActivateListener(OfferMainAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.activity);
      builder.setTitle("Offer Master");
      builder.setMessage("Are you sure you want to Active this record?");
      builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            OfferMainAdapter owner = OfferActivateListener.this.adapter;
            OfferMainAdapter.toggleOfferStatus(owner, owner.offers.get(OfferActivateListener.this.position));
            // The success message appears as soon as the request is queued, without waiting for
            // the server's reply.
            OfferMainAdapter.showSuccessDialog(OfferActivateListener.this.adapter, "Activated Successfully");
         }
      });
      builder.setNegativeButton("No", new DismissDialogListener());
      builder.create().show();
   }
}
