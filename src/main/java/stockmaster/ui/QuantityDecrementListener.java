/*
 * On click, moves the stock master screen back one page, then redraws that page and the
 * pagination. Pages count from 1, so a click on page 1 does nothing.
 */
package stockmaster.ui;

import android.view.View;

import com.example.retailapllication.masters.stockmaster.StockMasterMain;

public final class QuantityDecrementListener implements View.OnClickListener {
    public final StockMasterMain stockMasterMain;

    @Override
    public final void onClick(View view) {
        StockMasterMain stockMasterMain = this.stockMasterMain;
        int page = stockMasterMain.currentPage;
        if (page > 1) {
            // The field is updated before showPage and buildPagination, which both receive the
            // activity and its new page.
            stockMasterMain.currentPage = page - 1;
            StockMasterMain.showPage(this.stockMasterMain, this.stockMasterMain.currentPage);
            StockMasterMain.buildPagination(this.stockMasterMain);
        }
    }

    public QuantityDecrementListener(StockMasterMain stockMasterMain) {
        this.stockMasterMain = stockMasterMain;
    }
}
