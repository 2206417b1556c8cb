/*
 * Jumps the UPI master list to a chosen page, then shows that page and rebuilds the page controls,
 * ignoring numbers outside 1 to pageCount.
 */
package evbetra;

import android.view.View;

import com.example.retailapllication.masters.upimaster.UpiMasterMain;

public final class PageNumberClickListener implements View.OnClickListener {
    public final int page;
    public final UpiMasterMain activity;

    public PageNumberClickListener(UpiMasterMain activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        // With pageCount 5, page 0 or page 6 returns without changing currentPage.
        if (page < 1 || page > activity.pageCount) return;
        activity.currentPage = page;
        UpiMasterMain.setPage(activity, page);
        UpiMasterMain.buildPagination(activity);
    }
}
