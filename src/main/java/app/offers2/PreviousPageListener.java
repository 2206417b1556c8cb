/*
 * Moves the offer list back one page when currentPage is above 1. It stores the new value, then
 * shows that page and rebuilds the pagination; on page 1 nothing happens.
 */
package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;

public final class PreviousPageListener implements View.OnClickListener {
   public final OfferMainActivity activity;

   public PreviousPageListener(OfferMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      int page = this.activity.currentPage;
      if (page > 1) {
         OfferMainActivity.showPage(activity, activity.currentPage = page - 1);
         OfferMainActivity.buildPagination(activity);
      }

   }
}
