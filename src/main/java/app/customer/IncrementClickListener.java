/*
 * Next-page button handler for the customer list screen: while currentPage is below pageCount, it
 * advances one page, shows that page and rebuilds the pagination bar.
 */
package app.customer;

import android.view.View;

import com.example.retailapllication.masters.customermaster.CustomerMasterMain;

public final class IncrementClickListener implements View.OnClickListener {
    public final CustomerMasterMain activity;

    public IncrementClickListener(CustomerMasterMain customerMasterMain) {
        this.activity = customerMasterMain;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerMasterMain customerMasterMain = this.activity;
        int currentPage = customerMasterMain.currentPage;
        // At the last page the click is ignored; e.g. with pageCount 3, page 3 stays 3, and a
        // pageCount of 0 blocks any move from page 1.
        if (currentPage < customerMasterMain.pageCount) {
            int nextPage = currentPage + 1;
            customerMasterMain.currentPage = nextPage;
            CustomerMasterMain.showPage(customerMasterMain, nextPage);
            CustomerMasterMain.buildPaginationBar(customerMasterMain);
        }
    }
}
