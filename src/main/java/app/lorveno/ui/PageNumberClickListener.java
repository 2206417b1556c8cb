/*
 * Jumps the LorveNoMain activity to the page number fixed at construction, showing that page and
 * redrawing the pagination. Pages are one-based: with pageCount 5, a position of 0 or 6 is ignored
 * and currentPage stays unchanged.
 */
package app.lorveno.ui;

import android.view.View;

import com.example.retailapllication.masters.lorveno.LorveNoMain;

public final class PageNumberClickListener implements View.OnClickListener {
    public final int position;
    public final LorveNoMain activity;

    public PageNumberClickListener(LorveNoMain activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LorveNoMain activity = this.activity;
        if (this.position >= 1 && this.position <= activity.pageCount) {
            activity.currentPage = this.position;
            LorveNoMain.showPage(activity, activity.currentPage);
            LorveNoMain.renderPagination(activity);
        }

    }
}
