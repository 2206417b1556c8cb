/*
 * Click listener that routes a UPI payment by the page's state. Direct billing "Y" saves the bill
 * with "S" and "A". A DineIn booking pays the merged table when tableMode is "C" and otherwise
 * pays the current table. Any other booking pays as takeaway.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class UpiPaymentClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public UpiPaymentClickListener(MainBookingPageNew mainBookingPageNew) {
        this.page = mainBookingPageNew;
    }

    @Override
    public final void onClick(View view) {
        MainBookingPageNew mainBookingPageNew = this.page;
        if (mainBookingPageNew.directBillingFlag.equalsIgnoreCase("Y")) {
            mainBookingPageNew.saveBill("S", "A");
        } else if (mainBookingPageNew.bookingType.equalsIgnoreCase("DineIn")) {
            if (mainBookingPageNew.tableMode.equals("C")) {
                MainBookingPageNew.payMergedTable(mainBookingPageNew, "UPI");
            } else {
                MainBookingPageNew.payTableBill(mainBookingPageNew, "UPI", mainBookingPageNew.tableId, mainBookingPageNew.tableName);
            }
        } else {
            MainBookingPageNew.payTakeAwayBill(mainBookingPageNew, "Y");
        }
        // The active dialog is dismissed on every path, after the payment call.
        mainBookingPageNew.activeDialog.dismiss();
    }
}
