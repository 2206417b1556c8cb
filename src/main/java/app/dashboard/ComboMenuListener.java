/*
 * Builds and shows a two-entry combo popup on a DashBoardReport activity; the offers popup
 * installs this listener on its combo label. A click inflates the combo layout and stores the new
 * popup and both labels on the activity. It then filters the labels by role and access, binds each
 * to its screen and shows the popup beside the clicked view.
 */
package app.dashboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivity;
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

/** Opens the combo menu popup under the clicked view. */
public final class ComboMenuListener implements View.OnClickListener {

    public final DashBoardReport dashboardReport;

    public ComboMenuListener(DashBoardReport dashboardReport) {
        this.dashboardReport = dashboardReport;
    }

    /** Builds the popup, hides entries an employee may not open, and shows it. */
    @Override
    public final void onClick(View anchorView) {
        if (this.dashboardReport.isActivityActive()) {
            View popupView = this.dashboardReport.getLayoutInflater().inflate(R.layout.combo_menu_item, null);
            // Overwrites the activity's popup reference. When this is opened from the offers
            // popup, the activity then refers only to this newer window; the offers popup is not
            // dismissed by this code.
            this.dashboardReport.reportsPopup = new PopupWindow(
                    popupView,
                    -2,
                    -2
            );
            this.dashboardReport.reportsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.dashboardReport.reportsPopup.setOutsideTouchable(true);
            this.dashboardReport.reportsPopup.setFocusable(true);
            this.dashboardReport.comboProductLabel = (TextView) popupView.findViewById(R.id.report_comboProduct);
            this.dashboardReport.comboPriceLabel = (TextView) popupView.findViewById(R.id.comboPrice);
            String role = this.dashboardReport.userType;
            // For an employee, each label needs its exact access name and a Y flag. A
            // comboProductAccess of y still passes because the comparison ignores case, while N or
            // any other text hides the entry.
            if (role != null && role.equalsIgnoreCase("Employee")) {
                TextView comboProductView = this.dashboardReport.comboProductLabel;
                DashBoardReport dashBoardReport = this.dashboardReport;
                comboProductView.setVisibility(!dashBoardReport.employeeAccessNames.contains("Combo Product") || !dashBoardReport.comboProductAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView comboPriceView = this.dashboardReport.comboPriceLabel;
                DashBoardReport comboPriceReport = this.dashboardReport;
                comboPriceView.setVisibility(!comboPriceReport.employeeAccessNames.contains("Combo Price") || !comboPriceReport.comboPriceAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
            } else {
                // Non-employee roles, including a null userType, see both entries with no flag
                // checks.
                this.dashboardReport.comboProductLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.comboPriceLabel.setVisibility(View.VISIBLE);
            }
            // The combo product entry opens RaldaNiaActivity and the combo price entry opens
            // ComboofferpackMain.
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.comboProductLabel, RaldaNiaActivity.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.comboPriceLabel, ComboofferpackMain.class);
            // These offsets differ from most sibling menus: 120 px right and 100 px up from the
            // anchor's bottom-left corner.
            this.dashboardReport.reportsPopup.showAsDropDown(anchorView, 120, -100);
        }
    }
}
