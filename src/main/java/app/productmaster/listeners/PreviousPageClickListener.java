/*
 * Moves the product list back one page unless it is on page 1. It stores the new page on the
 * owner, shows it and rebuilds the pagination.
 */
package app.productmaster.listeners;

import android.view.View;

import com.example.retailapllication.masters.productmaster.ProductMasterMain;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final ProductMasterMain owner;

    public PreviousPageClickListener(ProductMasterMain productMasterMain) {
        this.owner = productMasterMain;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.currentPage > 1) {
            // The assignment happens inside the argument, so showPage receives the page number
            // after the decrement.
            ProductMasterMain.showPage(this.owner, this.owner.currentPage = this.owner.currentPage - 1);
            ProductMasterMain.buildPagination(this.owner);
        }
    }
}
