/*
 * Shows the product popup for a DashBoardReport activity when the bound view is clicked, storing
 * the window and six labels on the activity. Employees are filtered by access name and flag, and
 * by a boolean for the purchase entry. The product catalogue entry also depends on the license
 * plan for every role. Five labels open screens through bindPopupNavigation, while the purchase
 * label opens a nested popup through PurchaseMenuListener on the same activity. The popup is shown
 * only after all of this is configured.
 */
package app.dashboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.ImageBulkUpload.ImageBulkUpload;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;
import com.example.retailapllication.masters.produtcatlogue.ProductCatlogue;
import com.example.retailapllication.masters.suppliermaster.SupplierMaster;

/** Opens the product menu popup under the clicked view. */
public final class ProductMenuListener implements View.OnClickListener {

    /**
     * Shared activity whose access fields are read and whose popup and label fields are
     * overwritten; also passed to PurchaseMenuListener.
     */
    public final DashBoardReport dashboardReport;

    public ProductMenuListener(DashBoardReport dashboardReport) {
        this.dashboardReport = dashboardReport;
    }

    /** Builds the popup, hides entries an employee may not open, and shows it. */
    @Override
    public final void onClick(View anchorView) {
        // An inactive activity turns the click into a no-op.
        if (this.dashboardReport.isActivityActive()) {
            View popupView = this.dashboardReport.getLayoutInflater().inflate(R.layout.product_menu_item, null);
            // WRAP_CONTENT (-2) sizing; replaces the activity's popup reference.
            this.dashboardReport.reportsPopup = new PopupWindow(
                    popupView,
                    -2,
                    -2
            );
            this.dashboardReport.reportsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.dashboardReport.reportsPopup.setOutsideTouchable(true);
            this.dashboardReport.reportsPopup.setFocusable(true);
            this.dashboardReport.productLabel = (TextView) popupView.findViewById(R.id.report_summary);
            // welcomeSubtext holds the bulk-upload label. Its visibility is not set anywhere in
            // this method, so it keeps the layout's own visibility for every role.
            this.dashboardReport.welcomeSubtext = (TextView) popupView.findViewById(R.id.report_bulkupload);
            this.dashboardReport.supplierLabel = (TextView) popupView.findViewById(R.id.report_supplier);
            this.dashboardReport.priceChangeLabel = (TextView) popupView.findViewById(R.id.report_priceChange);
            this.dashboardReport.reportLabelTop = (TextView) popupView.findViewById(R.id.report_product_catlogue);
            this.dashboardReport.purchaseLabel = (TextView) popupView.findViewById(R.id.report_purchase);
            String role = this.dashboardReport.userType;
            // Only the case-insensitive role Employee is filtered.
            if (role != null && role.equalsIgnoreCase("Employee")) {
                TextView productView = this.dashboardReport.productLabel;
                DashBoardReport dashBoardReport = this.dashboardReport;
                productView.setVisibility(!dashBoardReport.employeeAccessNames.contains("Product") || !dashBoardReport.productAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                // Purchase visibility comes from the boolean hasPurchaseAccess alone, with no
                // access-name lookup.
                this.dashboardReport.purchaseLabel.setVisibility(this.dashboardReport.hasPurchaseAccess ? View.VISIBLE : View.GONE);
                TextView supplierView = this.dashboardReport.supplierLabel;
                DashBoardReport supplierReport = this.dashboardReport;
                supplierView.setVisibility(!supplierReport.employeeAccessNames.contains("Supplier") || !supplierReport.supplierAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView priceChangeView = this.dashboardReport.priceChangeLabel;
                DashBoardReport priceChangeReport = this.dashboardReport;
                // Price Change is gated by priceChangeFlag along with its access name.
                priceChangeView.setVisibility(!priceChangeReport.employeeAccessNames.contains("Price Change") || !priceChangeReport.priceChangeFlag.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView productCatalogueView = this.dashboardReport.reportLabelTop;
                DashBoardReport productCatalogueReport = this.dashboardReport;
                // && binds tighter than ||, so the entry is GONE when the plan is neither Advance
                // nor Pro, or the name Product Catalogue is missing, or productCatalogueFlag is
                // not Y. For example, plan Pro with the name and flag Y gives VISIBLE, while plan
                // Basic gives GONE whatever the access data.
                productCatalogueView.setVisibility(!productCatalogueReport.licensePlan.equalsIgnoreCase("Advance") && !this.dashboardReport.licensePlan.equalsIgnoreCase("Pro") || !productCatalogueReport.employeeAccessNames.contains("Product Catalogue") || !this.dashboardReport.productCatalogueFlag.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
            } else {
                this.dashboardReport.productLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.purchaseLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.supplierLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.priceChangeLabel.setVisibility(View.VISIBLE);
                // This is the only entry the else branch can hide: non-employees still see the
                // catalogue only on the Advance or Pro plan, compared ignoring case.
                this.dashboardReport.reportLabelTop.setVisibility((this.dashboardReport.licensePlan.equalsIgnoreCase("Advance") || this.dashboardReport.licensePlan.equalsIgnoreCase("Pro")) ? View.VISIBLE : View.GONE);
            }
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.productLabel, ProductMasterMain.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.supplierLabel, SupplierMaster.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.priceChangeLabel, PriceChangeMain.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.reportLabelTop, ProductCatlogue.class);
            // The bulk-upload label is bound to ImageBulkUpload whatever its visibility.
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.welcomeSubtext, ImageBulkUpload.class);
            // The purchase entry opens another popup instead of a screen. PurchaseMenuListener
            // overwrites reportsPopup with its own window.
            this.dashboardReport.purchaseLabel.setOnClickListener(new PurchaseMenuListener(this.dashboardReport));
            // Offsets of 190 px right and 50 px up from the anchor's bottom-left corner.
            this.dashboardReport.reportsPopup.showAsDropDown(anchorView, 190, -50);
        }
    }
}
