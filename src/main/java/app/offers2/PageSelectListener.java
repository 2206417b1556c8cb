/*
 * Jumps the offer list to the page fixed at construction. A page from 1 to pageCount becomes
 * currentPage, is shown, and the pagination is rebuilt; a number outside that range, such as 0, is
 * ignored.
 */
package app.offers2;

import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;

public final class PageSelectListener implements View.OnClickListener {
   public final OfferMainActivity activity;
   public final int page;

   public PageSelectListener(OfferMainActivity activity, int page) {
      this.activity = activity;
      this.page = page;
   }

   @Override
   public final void onClick(View it) {
      int selectedPage = this.page;
      if (selectedPage >= 1 && selectedPage <= this.activity.pageCount) {
         activity.currentPage = selectedPage;
         OfferMainActivity.showPage(this.activity, selectedPage);
         OfferMainActivity.buildPagination(this.activity);
      }

   }
}
