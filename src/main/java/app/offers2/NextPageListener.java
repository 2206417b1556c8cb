/*
 * Advances the offer list by one page. While currentPage is below pageCount it increments
 * currentPage, then shows that page and rebuilds the pagination; on the last page a click does
 * nothing.
 */
package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;

public final class NextPageListener implements View.OnClickListener {
   public final OfferMainActivity activity;

   public NextPageListener(OfferMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      int page = this.activity.currentPage;
      if (page < this.activity.pageCount) {
         page++;
         activity.currentPage = page;
         OfferMainActivity.showPage(this.activity, page);
         OfferMainActivity.buildPagination(this.activity);
      }

   }
}
