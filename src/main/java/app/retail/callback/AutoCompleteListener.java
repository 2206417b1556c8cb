/*
 * On a click, steps the dine-in activity's table paging back by one. It lowers the activity's own
 * currentPage field, then has the activity's static helpers show that page and rebuild the page
 * buttons.
 */
package app.retail.callback;

import android.view.View;

import com.example.retailapllication.masters.dinein.DineInMainActivity;

/**
 * The table master's previous-page arrow: shows the page before the current one, if there is one,
 * and rebuilds the page buttons.
 */
public final class AutoCompleteListener implements View.OnClickListener {
    public final DineInMainActivity activity;

    public AutoCompleteListener(DineInMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DineInMainActivity activity = this.activity;
        // Page 1 is the floor: there a click does nothing, while on page 3 it shows page 2.
        if (activity.currentPage > 1) {
            activity.currentPage--;
            DineInMainActivity.showPage(activity, activity.currentPage);
            DineInMainActivity.buildPagination(activity);
        }
    }
}
