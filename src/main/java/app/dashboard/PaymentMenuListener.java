/*
 * Shows a three-entry payment popup for a DashBoardReport activity when the bound view is clicked.
 * Each click inflates a new layout and stores the window and its three labels on the activity.
 * Employee users then have each label filtered by access name and flag, and other users see all
 * three. Each label is bound to its screen and the popup is shown under the anchor.
 */
package app.dashboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain;
import com.example.retailapllication.masters.TalviVo.TalviVoMain;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.example.retailapllication.masters.paymentOptionNew.PaymentOptionActivityNew;

/** Opens the payment menu popup under the clicked view. */
public final class PaymentMenuListener implements View.OnClickListener {

    public final DashBoardReport dashboardReport;

    public PaymentMenuListener(DashBoardReport dashboardReport) {
        this.dashboardReport = dashboardReport;
    }

    /** Builds the popup, hides entries an employee may not open, and shows it. */
    @Override
    public final void onClick(View anchorView) {
        // Skips everything while the activity is not active.
        if (this.dashboardReport.isActivityActive()) {
            View popupView = this.dashboardReport.getLayoutInflater().inflate(R.layout.payment_menu_item, null);
            // Sized to its content via WRAP_CONTENT (-2); replaces the activity's previous popup
            // reference without dismissing it here.
            this.dashboardReport.reportsPopup = new PopupWindow(
                    popupView,
                    -2,
                    -2
            );
            this.dashboardReport.reportsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.dashboardReport.reportsPopup.setOutsideTouchable(true);
            this.dashboardReport.reportsPopup.setFocusable(true);
            // The field names do not follow the view ids. paymentOptionsLabel holds report_sales,
            // paymentDetailsLabel holds report_sah, and talviVoLabel holds report_cash, and the
            // bindings below go by field.
            this.dashboardReport.paymentOptionsLabel = (TextView) popupView.findViewById(R.id.report_sales);
            this.dashboardReport.paymentDetailsLabel = (TextView) popupView.findViewById(R.id.report_sah);
            this.dashboardReport.talviVoLabel = (TextView) popupView.findViewById(R.id.report_cash);
            String role = this.dashboardReport.userType;
            // Filtering applies only when userType equals Employee, ignoring case.
            if (role != null && role.equalsIgnoreCase("Employee")) {
                TextView paymentOptionsView = this.dashboardReport.paymentOptionsLabel;
                DashBoardReport dashBoardReport = this.dashboardReport;
                // Payment Options needs the exact access name and commonMasterAccess equal to Y;
                // either missing gives GONE.
                paymentOptionsView.setVisibility(!dashBoardReport.employeeAccessNames.contains("Payment Options") || !dashBoardReport.commonMasterAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView paymentDetailsView = this.dashboardReport.paymentDetailsLabel;
                DashBoardReport paymentDetailsReport = this.dashboardReport;
                // Payment Details has its own flag, paymentDetailsAccess, checked the same way.
                paymentDetailsView.setVisibility(!paymentDetailsReport.employeeAccessNames.contains("Payment Details") || !paymentDetailsReport.paymentDetailsAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView paymentDeviceView = this.dashboardReport.talviVoLabel;
                DashBoardReport paymentDeviceReport = this.dashboardReport;
                // The access name Payment Device Access is paired with the talviVo field. A value
                // such as N hides the entry even when the name is listed.
                paymentDeviceView.setVisibility(!paymentDeviceReport.employeeAccessNames.contains("Payment Device Access") || !paymentDeviceReport.talviVo.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
            } else {
                // Any other role, or a null one, sees all three entries.
                this.dashboardReport.paymentOptionsLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.paymentDetailsLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.talviVoLabel.setVisibility(View.VISIBLE);
            }
            // Each label opens its screen through the activity's shared navigation helper.
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.paymentOptionsLabel, PaymentOptionActivityNew.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.paymentDetailsLabel, PaymentDetailsMain.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.talviVoLabel, TalviVoMain.class);
            // Shown 190 px right of and 50 px above the anchor's bottom-left corner, after
            // handlers are bound.
            this.dashboardReport.reportsPopup.showAsDropDown(anchorView, 190, -50);
        }
    }
}
