/*
 * Handles two kinds of Retrofit response for a DashBoardReport screen, chosen by the kind passed
 * to the constructor. Kind 0 reads a feature add-on response and appends every feature add-on name
 * it finds to report.enabledFeatures. Any other kind reads a dashboard report response. With
 * status 1 and at least one row, it fills the summary texts from the first row and builds the bar
 * and pie charts from the whole list; otherwise it resets the views to blank or zero values.
 * Unlike kind 1 of DashBoardReportCallback, this reset never calls clearDashboardViews or
 * barChart.invalidate.
 */
package app.dashboard;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.DashBoardReportMainGet;
import com.example.retailapllication.bean.DashBoardReportMainRes;
import com.example.retailapllication.bean.FeatAddonHdr;
import com.example.retailapllication.bean.FeatAddonUAMMain;
import com.example.retailapllication.bean.FeatAddonUAMRes;
import com.example.retailapllication.bean.FeatureDtl;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Callback is untyped, so each branch casts response.body() to the bean class its kind
 * expects. If a kind is attached to a call of another type, the cast throws ClassCastException.
 */
public final class DashBoardFeatureCallback implements Callback {
    /**
     * Selects the branch in both onResponse and onFailure: 0 for the feature add-on list, any
     * other value for the dashboard report.
     */
    public final int kind;
    public final DashBoardReport report;

    public DashBoardFeatureCallback(DashBoardReport report, int i) {
        this.kind = i;
        this.report = report;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        DashBoardReport report = this.report;
        switch (this.kind) {
            case 0:
                if (!response.isSuccessful()) {
                    response.code();
                    break;
                } else {
                    // A null body or null data list skips the walk, leaving enabledFeatures as it
                    // was.
                    if (response.body() != null && ((FeatAddonUAMMain) response.body()).getData() != null) {
                        Iterator it = ((FeatAddonUAMMain) response.body()).getData().iterator();
                        while (it.hasNext()) {
                            // Every detail name under every header of every data item is appended.
                            // A name found under two headers appears twice. The list is never
                            // cleared here, so repeated responses accumulate entries.
                            for (FeatAddonHdr featAddonHdr : ((FeatAddonUAMRes) it.next()).getFeatAddonHdr()) {
                                // Headers whose detail list is null or empty add nothing.
                                if (featAddonHdr.getFeatureDtls() != null && !featAddonHdr.getFeatureDtls().isEmpty()) {
                                    for (FeatureDtl featureDtl : featAddonHdr.getFeatureDtls()) {
                                        report.enabledFeatures.add(featureDtl.getFeatureAddonName());
                                    }
                                }
                            }
                        }
                        ArrayList<String> arrayList = report.enabledFeatures;
                        for (String feature : arrayList) {
                        }
                        break;
                    }
                }
                break;
            default:
                // On an HTTP error, amount texts become empty strings and order counts become '0
                // Orders'.
                if (!response.isSuccessful()) {
                    report.salesTotalText.setText("");
                    report.salesTotalText.setText("");
                    report.overallSalesText.setText("");
                    report.overallTakeAwayAmountText.setText("");
                    report.summaryNoteText.setText("");
                    report.summaryDetailText.setText("");
                    report.cardText.setText("");
                    report.overallTakeAwayOrdersText.setText("0 Orders");
                    report.cashTextTwo.setText("0 Orders");
                    String str2 = report.appAccess;
                    // The branch panel is hidden (8 is View.GONE) only when appAccess is set and
                    // is not exactly "Yes". A null value leaves the panel alone, and because the
                    // test is case-sensitive, "yes" also hides it.
                    if (str2 != null && !str2.equals("Yes")) {
                        report.branchPanel.setVisibility(8);
                    }
                    report.todayOrdersText.setText("0 Orders");
                    report.pieChart.clear();
                    report.emptyChartPanel.setVisibility(8);
                    report.barChart.clear();
                    response.message();
                    break;
                } else {
                    Objects.toString(response.raw());
                    // The list is stored before the status check, so report.dashboardReports holds
                    // the server rows even when the reset branch runs.
                    report.dashboardReports = ((DashBoardReportMainGet) response.body()).getData();
                    if (((DashBoardReportMainGet) response.body()).getStatusCode().intValue() == 1
                            && !report.dashboardReports.isEmpty()) {
                        // Amounts unboxed with doubleValue must not be null.
                        DashBoardReportMainRes dashBoardReportMainRes = report.dashboardReports.get(0);
                        // Each count is shown as the number followed by ' Orders', so 12 becomes
                        // '12 Orders'.
                        String string = String.valueOf(dashBoardReportMainRes.getOverAllOrderCount()).concat(" Orders");
                        report.todayOrdersText.setText(string);
                        // When data arrives, both filter panels and the branch dropdown are
                        // hidden.
                        report.filterPanel.setVisibility(8);
                        report.secondaryFilterPanel.setVisibility(8);
                        report.branchDropdownLayout.setVisibility(8);
                        String string2 = String.valueOf(dashBoardReportMainRes.getDineInOrderCount()).concat(" Orders");
                        report.dineInOrdersText.setText(string2);
                        String string3 = String.valueOf(dashBoardReportMainRes.getSelfDineInOrderCount()).concat(" Orders");
                        report.netSalesText.setText(string3);
                        String string4 = String.valueOf(dashBoardReportMainRes.getTakeAwayOrderCount()).concat(" Orders");
                        report.pieLegendTextOne.setText(string4);
                        // The pattern prints a literal 'Rs ' followed by the amount with thousands
                        // grouping and no decimals, rounding half-even: 12345.6 becomes 'Rs
                        // 12,346'.
                        String string5 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getTakeAwayAmount());
                        report.grossSalesText.setText(string5);
                        String string6 = String.valueOf(dashBoardReportMainRes.getSelfTakeAwayOrderCount()).concat(" Orders");
                        report.discountText.setText(string6);
                        String format = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getSelfTakeAwayAmount());
                        report.cashOrdersText.setText(format);
                        String format2 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getOverAllTakeAwayAmount().doubleValue());
                        report.overallTakeAwayAmountText.setText(format2);
                        String string7 = String.valueOf(dashBoardReportMainRes.getOverAllTakeAwayOrderCount()).concat(" Orders");
                        report.overallTakeAwayOrdersText.setText(string7);
                        String string8 = String.valueOf(dashBoardReportMainRes.getOverAllDineInOrderCount()).concat(" Orders");
                        report.cashTextTwo.setText(string8);
                        String format3 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getDineInAmount());
                        report.ordersCountText.setText(format3);
                        String format4 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getOverAllDineInAmount().doubleValue());
                        report.cardText.setText(format4);
                        String format5 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getSelfDineInAmount().doubleValue());
                        report.chartIcon.setText(format5);
                        String format6 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getOverAllSalesAmt());
                        report.overallSalesText.setText(format6);
                        // String concatenation turns a null branchName into 'Welcome null'.
                        String string9 = String.valueOf("Welcome " + report.branchName);
                        report.welcomeText.setText(string9);
                        // The charts are built from the whole list, while the texts above read
                        // only its first row.
                        DashBoardReport.populateBarChart(report, report.dashboardReports);
                        DashBoardReport.populatePieChart(report, report.dashboardReports);
                        Objects.toString(response.raw());
                        break;
                    } else {
                        // When the status is not 1 or the list is empty, the amount fields show
                        // "Rs 0" instead of blank text, unlike the failed-HTTP branch.
                        report.salesTotalText.setText("");
                        report.salesTotalText.setText("");
                        report.overallSalesText.setText("Rs 0");
                        report.overallTakeAwayAmountText.setText("Rs 0");
                        report.summaryNoteText.setText("");
                        report.summaryDetailText.setText("");
                        report.cardText.setText("Rs 0");
                        report.overallTakeAwayOrdersText.setText("0 Orders");
                        report.cashTextTwo.setText("0 Orders");
                        report.todayOrdersText.setText("0 Orders");
                        String str2 = report.appAccess;
                        if (str2 != null && !str2.equals("Yes")) {
                            report.branchPanel.setVisibility(8);
                        }
                        report.pieChart.clear();
                        report.emptyChartPanel.setVisibility(8);
                        report.barChart.clear();
                        break;
                    }
                }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // For kind 0 a failure leaves enabledFeatures unchanged. Other kinds pass the call and
        // error to ResultHandler.logFailure, and the views keep what they showed before.
        switch (this.kind) {
            case 0:
                th.getLocalizedMessage();
                break;
            default:
                ResultHandler.logFailure(call, th);
                break;
        }
    }
}
