/*
 * Moves the dine-in list's pagination back by one page when the view is clicked, by updating the
 * activity's currentPage.
 */
package app.retail.callback;

import android.view.View;

import com.example.retailapllication.masters.dinein.DineInMainActivity;

public final class ChairCountDecrementListener implements View.OnClickListener {
    public final DineInMainActivity activity;

    public ChairCountDecrementListener(DineInMainActivity dineInMainActivity) {
        this.activity = dineInMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DineInMainActivity dineInMainActivity = this.activity;
        int i = dineInMainActivity.currentPage;
        // Page 1 is the lower bound, so a click on the first page does nothing.
        if (i > 1) {
            int i2 = i - 1;
            dineInMainActivity.currentPage = i2;
            // The page is shown first and the pagination is rebuilt afterwards, so the controls
            // reflect the new currentPage.
            DineInMainActivity.showPage(dineInMainActivity, i2);
            DineInMainActivity.buildPagination(dineInMainActivity);
        }
    }
}
