/*
 * Moves the UPI master list back one page unless it is already on the first, then shows that page
 * and rebuilds the page controls.
 */
package evbetra;

import android.view.View;

import com.example.retailapllication.masters.upimaster.UpiMasterMain;

public final class PreviousClickListener implements View.OnClickListener {
    public final UpiMasterMain activity;

    public PreviousClickListener(UpiMasterMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int curr = activity.currentPage;
        // Page 1 is the lower bound, so a click on page 1 does nothing and a click on page 2 moves
        // to 1.
        if (curr > 1) {
            activity.currentPage = curr - 1;
            UpiMasterMain.setPage(activity, activity.currentPage);
            UpiMasterMain.buildPagination(activity);
        }
    }
}
