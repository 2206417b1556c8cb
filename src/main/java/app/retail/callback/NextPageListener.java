package app.retail.callback;

import android.view.View;

import com.example.retailapllication.masters.dinein.DineInMainActivity;

/**
 * The table master's next-page arrow: shows the page after the current one, if there is one, and
 * rebuilds the page buttons.
 */
public final class NextPageListener implements View.OnClickListener {
    public final DineInMainActivity activity;

    public NextPageListener(DineInMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DineInMainActivity activity = this.activity;
        if (activity.currentPage < activity.pageCount) {
            activity.currentPage++;
            DineInMainActivity.showPage(activity, activity.currentPage);
            DineInMainActivity.buildPagination(activity);
        }
    }
}
