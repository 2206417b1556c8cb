/*
 * Shows a dropdown popup of three cancellation entries when the bound view is clicked, working
 * entirely through fields and helpers of the given DashBoardReport activity. Each click inflates a
 * fresh layout and stores the new PopupWindow and the three looked-up labels back on that
 * activity. It then sets each label's visibility from the activity's user type and access data,
 * and links each label to its target screen through bindPopupNavigation. The popup is shown only
 * after all of that is done. Because the popup and labels are kept in activity fields, each click
 * replaces the views stored by the previous one.
 */
package app.dashboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts.CancelApplicableProducts;
import com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange.CancelPaymentChange;
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRules;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

/** Opens the cancellation menu popup under the clicked view. */
public final class CancelMenuListener implements View.OnClickListener {

    /**
     * Activity this listener both reads (role, access names, flags) and writes (popup and labels);
     * nothing is cached in the listener itself, so every click sees the activity's current access
     * data.
     */
    public final DashBoardReport dashboardReport;

    public CancelMenuListener(DashBoardReport dashboardReport) {
        this.dashboardReport = dashboardReport;
    }

    /** Builds the popup, hides entries an employee may not open, and shows it. */
    @Override
    public final void onClick(View anchorView) {
        // When the activity reports it is not active, the click does nothing: no inflation, no
        // field writes and no popup.
        if (this.dashboardReport.isActivityActive()) {
            View popupView = this.dashboardReport.getLayoutInflater().inflate(R.layout.cancel_menu_item, null);
            // Both -2 values are the platform's WRAP_CONTENT, so the window takes the size of the
            // inflated layout. Assigning to reportsPopup replaces the activity's previous
            // reference, and nothing here dismisses an earlier popup.
            this.dashboardReport.reportsPopup = new PopupWindow(
                    popupView,
                    -2,
                    -2
            );
            this.dashboardReport.reportsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With a background drawable set, outside-touchable lets a tap outside the window
            // close it, and focusable lets the popup take key input such as back.
            this.dashboardReport.reportsPopup.setOutsideTouchable(true);
            this.dashboardReport.reportsPopup.setFocusable(true);
            this.dashboardReport.cancelApplicableProductsLabel = (TextView) popupView.findViewById(R.id.cancelApplicableProducts);
            this.dashboardReport.cancelRescheduleRulesLabel = (TextView) popupView.findViewById(R.id.report_bill);
            this.dashboardReport.cancelPaymentChangeLabel = (TextView) popupView.findViewById(R.id.cancelPaymentChange);
            // Only a role equal to Employee, ignoring case, is filtered. A null role or any other
            // value, such as Admin, goes to the else branch and sees all three entries.
            String role = this.dashboardReport.userType;
            if (role != null && role.equalsIgnoreCase("Employee")) {
                TextView applicableProductsView = this.dashboardReport.cancelApplicableProductsLabel;
                DashBoardReport dashBoardReport = this.dashboardReport;
                // The applicable-products entry is gated by cancelApplicableAccess equalling "Y", alongside its
                // access name.
                applicableProductsView.setVisibility(!dashBoardReport.employeeAccessNames.contains("Cancel Applicable Products") || !dashBoardReport.cancelApplicableAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView rescheduleRulesView = this.dashboardReport.cancelRescheduleRulesLabel;
                DashBoardReport rescheduleRulesReport = this.dashboardReport;
                // Like the entry above, this one needs both its exact name in employeeAccessNames
                // and a flag equal to Y, ignoring case. For example, if the name is present but
                // cancelRescheduleAccess is N, the result is GONE.
                rescheduleRulesView.setVisibility(!rescheduleRulesReport.employeeAccessNames.contains("Cancel Reschedule Rules") || !rescheduleRulesReport.cancelRescheduleAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView paymentChangeView = this.dashboardReport.cancelPaymentChangeLabel;
                DashBoardReport paymentChangeReport = this.dashboardReport;
                paymentChangeView.setVisibility(!paymentChangeReport.employeeAccessNames.contains("Cancel Payment Change") || !paymentChangeReport.cancelPaymentAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
            } else {
                this.dashboardReport.cancelApplicableProductsLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.cancelRescheduleRulesLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.cancelPaymentChangeLabel.setVisibility(View.VISIBLE);
            }
            // Navigation is bound to every label whatever its visibility. A GONE view is not drawn
            // and takes no touches, so a hidden entry cannot be opened.
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.cancelApplicableProductsLabel, CancelApplicableProducts.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.cancelRescheduleRulesLabel, CancellationRescheduleRules.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.cancelPaymentChangeLabel, CancelPaymentChange.class);
            // Shown last, after visibility and click handlers are set. The offsets place the popup
            // 190 px right of the anchor's left edge and 50 px above its bottom edge.
            this.dashboardReport.reportsPopup.showAsDropDown(anchorView, 190, -50);
        }
    }
}
