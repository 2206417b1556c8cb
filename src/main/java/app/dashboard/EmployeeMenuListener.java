/*
 * Shows a three-entry employee-administration popup for a DashBoardReport activity when the bound
 * view is clicked. The click inflates the layout and writes the new PopupWindow and its labels
 * into activity fields. It filters the labels for employee users by access name and flag, wires
 * each to its screen through bindPopupNavigation, and then shows the popup. State lives on the
 * activity, so a later click on any menu listener replaces these references.
 */
package app.dashboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessMainActivity;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterMain;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct;

/** Opens the employee menu popup under the clicked view. */
public final class EmployeeMenuListener implements View.OnClickListener {

    public final DashBoardReport dashboardReport;

    public EmployeeMenuListener(DashBoardReport dashboardReport) {
        this.dashboardReport = dashboardReport;
    }

    /** Builds the popup, hides entries an employee may not open, and shows it. */
    @Override
    public final void onClick(View anchorView) {
        // Nothing happens when the activity is not active, so no popup is attached to a window
        // that is going away.
        if (this.dashboardReport.isActivityActive()) {
            View popupView = this.dashboardReport.getLayoutInflater().inflate(R.layout.employee_menu_item, null);
            // -2 for width and height is WRAP_CONTENT; the new window replaces whatever popup the
            // activity referenced before.
            this.dashboardReport.reportsPopup = new PopupWindow(
                    popupView,
                    -2,
                    -2
            );
            this.dashboardReport.reportsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.dashboardReport.reportsPopup.setOutsideTouchable(true);
            this.dashboardReport.reportsPopup.setFocusable(true);
            // The three labels go into the activity fields reportLabelSecond, reportLabelThird and
            // configMenuItem. Other code reading those fields sees these employee-menu views after
            // a click.
            this.dashboardReport.reportLabelSecond = (TextView) popupView.findViewById(R.id.report_employee);
            this.dashboardReport.reportLabelThird = (TextView) popupView.findViewById(R.id.report_shift);
            this.dashboardReport.configMenuItem = (TextView) popupView.findViewById(R.id.report_employee_access);
            String role = this.dashboardReport.userType;
            // A case-insensitive match on Employee triggers filtering. A null or different role
            // skips every access check.
            if (role != null && role.equalsIgnoreCase("Employee")) {
                TextView textViewSecond = this.dashboardReport.reportLabelSecond;
                DashBoardReport dashBoardReport = this.dashboardReport;
                // Visible only when the access list holds Employee and employeeAccess equals Y
                // ignoring case; failing either condition gives GONE.
                textViewSecond.setVisibility(!dashBoardReport.employeeAccessNames.contains("Employee") || !dashBoardReport.employeeAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView textViewThird = this.dashboardReport.reportLabelThird;
                DashBoardReport shiftReport = this.dashboardReport;
                textViewThird.setVisibility(!shiftReport.employeeAccessNames.contains("Shift") || !shiftReport.shiftAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView textView = this.dashboardReport.configMenuItem;
                DashBoardReport employeeAccessReport = this.dashboardReport;
                // The Employee Access entry has its own flag, employeeAccessLogFlag, separate from
                // the employeeAccess flag used by the Employee entry.
                textView.setVisibility(!employeeAccessReport.employeeAccessNames.contains("Employee Access") || !employeeAccessReport.employeeAccessLogFlag.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
            } else {
                // Non-employees get all three entries.
                this.dashboardReport.reportLabelSecond.setVisibility(View.VISIBLE);
                this.dashboardReport.reportLabelThird.setVisibility(View.VISIBLE);
                this.dashboardReport.configMenuItem.setVisibility(View.VISIBLE);
            }
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.reportLabelSecond, EmployeeMasterMain.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.reportLabelThird, ShiftMasterMainAct.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.configMenuItem, EmployeeAccessMainActivity.class);
            // Placed 190 px right of and 50 px above the anchor's bottom-left corner.
            this.dashboardReport.reportsPopup.showAsDropDown(anchorView, 190, -50);
        }
    }
}
