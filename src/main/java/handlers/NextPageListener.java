/*
 * Click handler for the shift list's next-page control: only while the activity's current page is
 * below its total does a click show the following page and then rebuild the pagination controls.
 */
package handlers;

import android.view.View;

import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct;

/**
 * Shows the shift list's next page; nothing on the last.
 */
public final class NextPageListener implements View.OnClickListener {
    public final ShiftMasterMainAct activity;

    public NextPageListener(ShiftMasterMainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentPage < activity.totalPages) {
            ShiftMasterMainAct.showPage(activity, activity.currentPage + 1);
            ShiftMasterMainAct.buildPagination(activity);
        }
    }
}
