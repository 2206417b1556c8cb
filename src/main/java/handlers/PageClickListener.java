/*
 * Click handler bound to one page number when it is built; each click shows that page of the shift
 * list and then rebuilds the pagination controls from the activity's updated state.
 */
package handlers;

import android.view.View;

import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct;

/**
 * Shows one page (from 1) of the shift list.
 */
public final class PageClickListener implements View.OnClickListener {
    public final ShiftMasterMainAct activity;
    public final int page;

    public PageClickListener(ShiftMasterMainAct activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        ShiftMasterMainAct.showPage(activity, page);
        ShiftMasterMainAct.buildPagination(activity);
    }
}
