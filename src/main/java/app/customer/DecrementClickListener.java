/*
 * Previous-page button handler for the customer list screen: unless already on the first page, it
 * moves currentPage back one, shows that page and rebuilds the pagination bar.
 */
package app.customer;

import android.view.View;

import com.example.retailapllication.masters.customermaster.CustomerMasterMain;

public final class DecrementClickListener implements View.OnClickListener {
    public final CustomerMasterMain activity;

    public DecrementClickListener(CustomerMasterMain customerMasterMain) {
        this.activity = customerMasterMain;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerMasterMain customerMasterMain = this.activity;
        int currentPage = customerMasterMain.currentPage;
        // Pages are 1-based and a click on page 1 does nothing. currentPage is stored before both
        // calls, so they see the new value.
        if (currentPage > 1) {
            int previousPage = currentPage - 1;
            customerMasterMain.currentPage = previousPage;
            CustomerMasterMain.showPage(customerMasterMain, previousPage);
            CustomerMasterMain.buildPaginationBar(customerMasterMain);
        }
    }
}
