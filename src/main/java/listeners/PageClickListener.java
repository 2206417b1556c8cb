/*
 * Click handler bound to one page number when it is built; each click shows that page of the
 * product list and then rebuilds the pagination controls from the activity's updated state.
 */
package listeners;

import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterMain;

/**
 * Shows one page (from 1) of the product list.
 */
public final class PageClickListener implements View.OnClickListener {
    public final ProductMasterMain activity;
    public final int page;

    public PageClickListener(ProductMasterMain activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        ProductMasterMain.showPage(activity, page);
        ProductMasterMain.buildPagination(activity);
    }
}
