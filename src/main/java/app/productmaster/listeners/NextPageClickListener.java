/*
 * Advances the product list one page unless the last page is already shown. It stores the new page
 * in the owner's currentPage, shows that page and rebuilds the pagination controls.
 */
package app.productmaster.listeners;

import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterMain;

public final class NextPageClickListener implements View.OnClickListener {
    public final ProductMasterMain owner;

    public NextPageClickListener(ProductMasterMain productMasterMain) {
        this.owner = productMasterMain;
    }

    @Override
    public final void onClick(View view) {
        // With 3 total pages, a click on page 3 does nothing, while a click on page 2 moves to
        // page 3.
        if (this.owner.currentPage < this.owner.totalPages) {
            ProductMasterMain productMasterMain = this.owner;
            int i = productMasterMain.currentPage + 1;
            productMasterMain.currentPage = i;
            ProductMasterMain.showPage(this.owner, i);
            ProductMasterMain.buildPagination(this.owner);
        }
    }
}
