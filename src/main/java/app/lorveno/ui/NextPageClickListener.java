/*
 * Moves the LorveNoMain activity forward one page when clicked, then shows that page and redraws
 * the pagination controls. On the last page, where currentPage equals pageCount, a click does
 * nothing.
 */
package app.lorveno.ui;

import android.view.View;

import com.example.retailapllication.masters.lorveno.LorveNoMain;

public final class NextPageClickListener implements View.OnClickListener {
    public final LorveNoMain activity;

    public NextPageClickListener(LorveNoMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LorveNoMain activity = this.activity;

        if (activity.currentPage < activity.pageCount) {
            activity.currentPage++;
            LorveNoMain.showPage(activity, activity.currentPage);
            LorveNoMain.renderPagination(activity);
        }
    }
}
