/*
 * Handles two promo code row actions, told apart only by the order of the constructor arguments.
 * (adapter, offer) sets kind 1, and a click asks the adapter to confirm deactivating the offer
 * with status "D". (offer, adapter) sets kind 0, and a click opens PromoCodeGeneration with the
 * offer's UniqueId and OfferId as extras.
 */
package app.offers2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.retailapllication.bean.PromoCodeMainRes;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeGeneration;

public final class PromoCodeClickListener implements View.OnClickListener {
   public final int kind;
   public final PromoCodeAdapter adapter;
   public final PromoCodeMainRes offer;

   public PromoCodeClickListener(PromoCodeAdapter adapter, PromoCodeMainRes offer) {
      this.kind = 1;
      this.adapter = adapter;
      this.offer = offer;
   }

   @Override
   public final void onClick(View it) {
      switch(this.kind) {
      case 0: {
         PromoCodeMainRes offer = this.offer;
         PromoCodeAdapter adapter = this.adapter;
         offer.getUniqueId();
         Context context;
         Intent intent = new Intent(context = adapter.context, PromoCodeGeneration.class);
         intent.putExtra("UniqueId", offer.getUniqueId());
         intent.putExtra("OfferId", offer.getOfferId());
         context.startActivity(intent);
         return;
      }
      default:
         // Every kind other than 0 ends up here. The adapter receives the prompt text, the success
         // text, status "D" and the offer.
         this.adapter.showConfirmDialog("Inactive this record?", "Deactivated Successfully", "D", this.offer);
      }
   }

   public PromoCodeClickListener(PromoCodeMainRes offer, PromoCodeAdapter adapter) {
      this.kind = 0;
      this.offer = offer;
      this.adapter = adapter;
   }
}
