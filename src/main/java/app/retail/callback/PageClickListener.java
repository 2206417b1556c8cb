/*
 * Jumps the dine-in list straight to the page number this listener was built with, then redraws
 * the page and the pagination controls.
 */
package app.retail.callback;

import android.view.View;

import com.example.retailapllication.masters.dinein.DineInMainActivity;

public final class PageClickListener implements View.OnClickListener {
    public final DineInMainActivity activity;
    public final int position;

    public PageClickListener(DineInMainActivity dineInMainActivity, int i) {
        this.activity = dineInMainActivity;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        // Positions outside 1..pageCount are ignored, so a button for page 0, or past the end,
        // does nothing.
        if (i >= 1) {
            DineInMainActivity dineInMainActivity = this.activity;
            if (i <= dineInMainActivity.pageCount) {
                // currentPage is set before showPage and buildPagination, so both see the new
                // value.
                dineInMainActivity.currentPage = i;
                DineInMainActivity.showPage(dineInMainActivity, i);
                DineInMainActivity.buildPagination(dineInMainActivity);
            }
        }
    }
}
