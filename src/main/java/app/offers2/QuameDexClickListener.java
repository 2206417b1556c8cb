package app.offers2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.retailapllication.bean.QuameDexMainRes;
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexAddActivity;

import java.util.ArrayList;
import java.util.Collection;

// This class is responsible for handling click events on bundle offer items
public final class QuameDexClickListener implements View.OnClickListener {
   public final int kind;
   public final QuameDexAdapter adapter;
   public final QuameDexMainRes offer;

   /**
    * Kind 0 opens the edit screen; the three-argument form is the only way to get it.
    */
   public QuameDexClickListener(QuameDexAdapter adapter, int position, QuameDexMainRes offer) {  // constructor that accepts a QuameDexAdapter instance, an integer, and a QuameDexMainRes instance
      // the integer is not used
      this.kind = 0;
      this.adapter = adapter;
      this.offer = offer;
   }

   @Override
   public void onClick(View view) {
      switch(this.kind) {
      case 0: {
         // This is a click listener, triggered when an item in the RecyclerView is clicked.
         QuameDexAdapter adapter = this.adapter;
         QuameDexMainRes offer = this.offer;
         Context context;
         Intent intent = new Intent(context = adapter.context, QuameDexAddActivity.class);
         intent.putExtra("AppId", offer.getAppId());
         intent.putExtra("CompId", offer.getCompId());
         intent.putExtra("BranchId", offer.getBranchId());
         intent.putExtra("OfferId", offer.getOfferId());
         intent.putExtra("ActiveStatus", offer.getActiveStatus());
         intent.putExtra("UniqueId", offer.getUniqueId());
         intent.putExtra("OfferName", offer.getOfferName());
         intent.putExtra("Quantity", offer.getQuantity());
         intent.putExtra("Recursive", offer.getRecursive());
         Double offerAmt = offer.getOfferAmt();
         // A null amount is sent as 0.0 since a primitive double extra cannot hold null.
         intent.putExtra("OfferAmt", offerAmt != null ? offerAmt.doubleValue() : 0.0);
         intent.putExtra("OfferType", offer.getOfferType());
         intent.putExtra("OfferFrom", offer.getOfferFrom());
         intent.putExtra("OfferTo", offer.getOfferTo());
         // The details are copied into an ArrayList because the parcelable extra requires that
         // type; the items must be Parcelable.
         intent.putParcelableArrayListExtra("OfferDetails", new ArrayList<>((Collection) offer.getOfferDetails()));
         // Marks the opened screen as editing an existing bundle rather than adding one.
         intent.putExtra("send", "edit");
         context.startActivity(intent);
         return;
      }
      default:
         // This is a click listener, responsible for handling clicks on a specific UI element.
         this.adapter.showConfirmDialog("Activate this record?", "A", this.offer);
      }
   }

   /**
    * Two-argument constructor gives kind 1, the activate confirmation.
    */
   public QuameDexClickListener(QuameDexAdapter adapter, QuameDexMainRes offer) {
      this.kind = 1;
      this.adapter = adapter;
      this.offer = offer;
   }
}
