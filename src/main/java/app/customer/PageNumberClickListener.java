/*
 * Each page button gets its own listener holding the activity and its page number. A click records
 * that page, shows it and rebuilds the pagination bar.
 */
package app.customer;

import android.view.View;

import com.example.retailapllication.masters.customermaster.CustomerMasterMain;

/**
 * Shows one page (from 1) of the customer list.
 */
public final class PageNumberClickListener implements View.OnClickListener {
    public final CustomerMasterMain activity;
    public final int page;

    public PageNumberClickListener(CustomerMasterMain activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // The page is stored before the two static calls and is used as given, with no range check
        // here.
        activity.currentPage = page;
        CustomerMasterMain.showPage(activity, page);
        CustomerMasterMain.buildPaginationBar(activity);
    }
}
