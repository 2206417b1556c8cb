/*
 * Moves the ConfigMasterMain activity back one page, stopping at page 1, then loads that page and
 * redraws the pagination controls.
 */
package app.configmaster.ui;

import android.view.View;

import com.example.retailapllication.masters.configmaster.ConfigMasterMain;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final ConfigMasterMain activity;

    public PreviousPageClickListener(ConfigMasterMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Pages are 1-based, so page 1 is the lower bound.
        if (activity.currentPage > 1) {
            activity.currentPage--;

            activity.goToPage(activity.currentPage);
            ConfigMasterMain.renderPagination(activity);
        }
    }
}
