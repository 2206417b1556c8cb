/*
 * Moves the dine-in list's pagination forward by one page when the view is clicked, by updating
 * the activity's currentPage.
 */
package app.retail.callback;

import android.view.View;

import com.example.retailapllication.masters.dinein.DineInMainActivity;

public final class ChairCountIncrementListener implements View.OnClickListener {
    public final DineInMainActivity activity;

    public ChairCountIncrementListener(DineInMainActivity dineInMainActivity) {
        this.activity = dineInMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DineInMainActivity dineInMainActivity = this.activity;
        int i = dineInMainActivity.currentPage;
        // pageCount is the upper bound, so a click on the last page does nothing.
        if (i < dineInMainActivity.pageCount) {
            int i2 = i + 1;
            dineInMainActivity.currentPage = i2;
            // The page is shown first and the pagination is rebuilt afterwards, so the controls
            // reflect the new currentPage.
            DineInMainActivity.showPage(dineInMainActivity, i2);
            DineInMainActivity.buildPagination(dineInMainActivity);
        }
    }
}
