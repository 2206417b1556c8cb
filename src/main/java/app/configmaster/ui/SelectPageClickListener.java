/*
 * Jumps the ConfigMasterMain activity to the page number fixed at construction, then loads that
 * page and redraws the pagination controls.
 */
package app.configmaster.ui;

import android.view.View;

import com.example.retailapllication.masters.configmaster.ConfigMasterMain;

public final class SelectPageClickListener implements View.OnClickListener {
    public final ConfigMasterMain activity;
    public final int page;

    public SelectPageClickListener(ConfigMasterMain activity, int i) {
        this.activity = activity;
        this.page = i;
    }

    @Override
    public void onClick(View view) {
        int i = this.page;

        // Pages outside 1 to pageCount are ignored, so with pageCount 5 a page of 0 or 6 does
        // nothing.
        if (i >= 1) {
            ConfigMasterMain activity = this.activity;

            if (i <= activity.pageCount) {
                activity.currentPage = i;

                activity.goToPage(i);
                ConfigMasterMain.renderPagination(activity);
            }
        }
    }
}
