/*
 * A click handler that moves the shift list back one page through ShiftMasterMainAct's static
 * helpers.
 */
package handlers;

import android.view.View;

import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct;

/**
 * Shows the shift list's previous page; nothing on the first.
 */
public final class PrevPageListener implements View.OnClickListener {
    public final ShiftMasterMainAct activity;

    public PrevPageListener(ShiftMasterMainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Pages start at 1, so a tap on page 1 does nothing; for example, a tap on page 3 shows
        // page 2 and then rebuilds the pagination.
        if (activity.currentPage > 1) {
            ShiftMasterMainAct.showPage(activity, activity.currentPage - 1);
            ShiftMasterMainAct.buildPagination(activity);
        }
    }
}
