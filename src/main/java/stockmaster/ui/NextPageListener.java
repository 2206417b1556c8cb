/*
 * On click, moves the stock master screen forward one page, then redraws that page and the
 * pagination controls. On the last page, or beyond it, the click does nothing.
 */
package stockmaster.ui;

import android.view.View;

import com.example.retailapllication.masters.stockmaster.StockMasterMain;

public final class NextPageListener implements View.OnClickListener {
    public final StockMasterMain stockMasterMain;

    @Override
    public final void onClick(View view) {
        StockMasterMain stockMasterMain = this.stockMasterMain;
        int page = stockMasterMain.currentPage;
        if (page < stockMasterMain.pageCount) {
            int nextPage = page + 1;
            // currentPage is set first, so the activity already holds the new page when both
            // static helpers run.
            this.stockMasterMain.currentPage = nextPage;
            StockMasterMain.showPage(this.stockMasterMain, nextPage);
            StockMasterMain.buildPagination(this.stockMasterMain);
        }
    }

    public NextPageListener(StockMasterMain stockMasterMain) {
        this.stockMasterMain = stockMasterMain;
    }
}
