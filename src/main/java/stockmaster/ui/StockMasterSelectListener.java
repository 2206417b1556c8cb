/*
 * Click handler for a pagination control that switches the StockMasterMain screen to one page and
 * rebuilds its pagination.
 */
package stockmaster.ui;

import android.view.View;

import com.example.retailapllication.masters.stockmaster.StockMasterMain;

public final class StockMasterSelectListener implements View.OnClickListener {
    public final StockMasterMain activity;
    public final int position;

    public StockMasterSelectListener(StockMasterMain activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Pages are 1-based; with a pageCount of 4, positions 0 and 5 are ignored.
        if (position >= 1 && position <= activity.pageCount) {
            activity.currentPage = position;
            StockMasterMain.showPage(activity, position);
            StockMasterMain.buildPagination(activity);
        }
    }
}
