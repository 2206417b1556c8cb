/*
 * Shows the four-entry purchase popup for a DashBoardReport activity; the product popup installs
 * this listener on its purchase label. A click inflates the layout and stores the window and
 * labels in activity fields. For employees, each label is filtered by access name and flag, and
 * other users see all four. Each label is bound to its purchase screen, and the popup is shown
 * last.
 */
package app.dashboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentrymain;
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnMain;
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain;
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseordermain;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

/** Opens the purchase menu popup under the clicked view. */
public final class PurchaseMenuListener implements View.OnClickListener {

    /**
     * Activity shared with the product popup that created this listener; its popup and label
     * fields are overwritten here.
     */
    public final DashBoardReport dashboardReport;

    public PurchaseMenuListener(DashBoardReport dashboardReport) {
        this.dashboardReport = dashboardReport;
    }

    /** Builds the popup, hides entries an employee may not open, and shows it. */
    @Override
    public final void onClick(View anchorView) {
        // Does nothing while the activity is not active.
        if (this.dashboardReport.isActivityActive()) {
            View popupView = this.dashboardReport.getLayoutInflater().inflate(R.layout.purchase_menu_item, null);
            // Replacing reportsPopup leaves the activity referring to this window only; the
            // product popup that opened it is not dismissed by this code.
            this.dashboardReport.reportsPopup = new PopupWindow(
                    popupView,
                    -2,
                    -2
            );
            this.dashboardReport.reportsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.dashboardReport.reportsPopup.setOutsideTouchable(true);
            this.dashboardReport.reportsPopup.setFocusable(true);
            // reportHeaderSeven holds the purchase-quotation view and is bound to
            // Purchasequotationmain below.
            this.dashboardReport.reportHeaderSeven = (TextView) popupView.findViewById(R.id.purchaseQuotation);
            this.dashboardReport.purchaseOrderLabel = (TextView) popupView.findViewById(R.id.report_purchaseOrder);
            this.dashboardReport.purchaseEntryLabel = (TextView) popupView.findViewById(R.id.report_purchaseEntry);
            this.dashboardReport.purchaseReturnLabel = (TextView) popupView.findViewById(R.id.report_purchaseReturn);
            String role = this.dashboardReport.userType;
            // Only a case-insensitive Employee role is filtered; null or other roles reach the
            // else branch.
            if (role != null && role.equalsIgnoreCase("Employee")) {
                TextView quotationView = this.dashboardReport.reportHeaderSeven;
                DashBoardReport dashBoardReport = this.dashboardReport;
                // Visible only when Purchase Quotation is listed and purchaseQuotationAccess
                // equals Y ignoring case. For example, if the name is listed but the flag is N,
                // the result is GONE.
                quotationView.setVisibility(!dashBoardReport.employeeAccessNames.contains("Purchase Quotation") || !dashBoardReport.purchaseQuotationAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView orderView = this.dashboardReport.purchaseOrderLabel;
                DashBoardReport orderReport = this.dashboardReport;
                // Purchase Order follows the same two-condition rule with purchaseOrderAccess.
                orderView.setVisibility(!orderReport.employeeAccessNames.contains("Purchase Order") || !orderReport.purchaseOrderAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView entryView = this.dashboardReport.purchaseEntryLabel;
                DashBoardReport entryReport = this.dashboardReport;
                // Purchase Entry uses purchaseEntryAccess.
                entryView.setVisibility(!entryReport.employeeAccessNames.contains("Purchase Entry") || !entryReport.purchaseEntryAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView textView = this.dashboardReport.purchaseReturnLabel;
                DashBoardReport returnReport = this.dashboardReport;
                // Purchase Return uses purchaseReturnAccess; a missing name hides it even when the
                // flag is Y.
                textView.setVisibility(!returnReport.employeeAccessNames.contains("Purchase Return") || !returnReport.purchaseReturnAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
            } else {
                // Non-employees see all four entries.
                this.dashboardReport.reportHeaderSeven.setVisibility(View.VISIBLE);
                this.dashboardReport.purchaseOrderLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.purchaseEntryLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.purchaseReturnLabel.setVisibility(View.VISIBLE);
            }
            // Handlers are bound to every label; hidden ones take no taps.
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.reportHeaderSeven, Purchasequotationmain.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.purchaseOrderLabel, Purchaseordermain.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.purchaseEntryLabel, Purchaseentrymain.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.purchaseReturnLabel, PurchaseReturnMain.class);
            // Offsets differ from the product popup: 130 px right and 50 px above the anchor's
            // bottom-left corner.
            this.dashboardReport.reportsPopup.showAsDropDown(anchorView, 130, -50);
        }
    }
}
