/*
 * Moves the ConfigMasterMain activity forward one page, stopping at pageCount, then loads that
 * page and redraws the pagination controls.
 */
package app.configmaster.ui;

import android.view.View;

import com.example.retailapllication.masters.configmaster.ConfigMasterMain;

public final class NextPageClickListener implements View.OnClickListener {
    public final ConfigMasterMain activity;

    public NextPageClickListener(ConfigMasterMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentPage < activity.pageCount) {
            // The page is incremented first, so goToPage and renderPagination both see the new
            // page.
            activity.currentPage++;

            activity.goToPage(activity.currentPage);
            ConfigMasterMain.renderPagination(activity);
        }
    }
}
