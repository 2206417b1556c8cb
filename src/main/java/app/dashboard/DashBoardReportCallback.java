/*
 * Handles three kinds of Retrofit response for a DashBoardReport screen, picked by the kind given
 * to the constructor. Kind 0 stores the first pricing name in report.pricingName. Kind 1 reads the
 * dashboard report. Status 1 with rows fills the summary texts from the first row and the charts
 * from the whole list, while an HTTP error, any other status, an empty list or a network failure
 * each reset the views. Any other kind reads the employee access list: it copies each entry's read
 * access into a report field chosen by config name, writes a ' | '-joined access record into a
 * static AppConfig field for most names, then calls report.applyEmployeeAccess.
 */
package app.dashboard;

import app.util.ViewInflater;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.bean.DashBoardReportMainGet;
import com.example.retailapllication.bean.DashBoardReportMainRes;
import com.example.retailapllication.bean.EmpAccessDetail;
import com.example.retailapllication.bean.EmpAccessMainGet;
import com.example.retailapllication.bean.EmpAccessMainRes;
import com.example.retailapllication.bean.PricingMain;
import com.example.retailapllication.bean.PricingResponse;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import config.AppConfig;

import app.api.ApiHelpers;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Callback is untyped, so each kind casts response.body() to its own bean class. The kind must
 * match the call it is attached to, or the cast throws ClassCastException.
 */
public final class DashBoardReportCallback implements Callback {
    /**
     * 0 means pricing, 1 means the dashboard report, and any other value means employee access.
     */
    public final int kind;
    public final DashBoardReport report;

    public DashBoardReportCallback(DashBoardReport report, int i) {
        this.kind = i;
        this.report = report;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        DashBoardReport report = this.report;
        switch (this.kind) {
            case 0:
                // All four checks must pass, and only the first pricing entry is used. Otherwise
                // pricingName keeps its previous value.
                if (response.isSuccessful() && response.body() != null && ((PricingMain) response.body()).getData() != null && !((PricingMain) response.body()).getData().isEmpty()) {
                    report.pricingName = ((PricingResponse) ((PricingMain) response.body()).getData().get(0)).getPricingName();
                    String str = report.pricingName;
                    break;
                }
                break;
            case 1:
                if (!response.isSuccessful()) {
                    // On an HTTP error, clearDashboardViews runs first. The charts are then
                    // emptied, and each summary text is set to blank or '0 Orders'.
                    int flag = DashBoardReport.DEFAULT_INDEX;
                    report.clearDashboardViews();
                    report.barChart.clear();
                    report.pieChart.clear();
                    report.emptyChartPanel.setVisibility(8);
                    // invalidate makes the bar chart redraw in its cleared state.
                    report.barChart.invalidate();
                    report.salesTotalText.setText("");
                    report.salesTotalText.setText("");
                    report.overallSalesText.setText("");
                    report.overallTakeAwayAmountText.setText("");
                    report.summaryNoteText.setText("");
                    report.summaryDetailText.setText("");
                    report.cardText.setText("");
                    report.overallTakeAwayOrdersText.setText("0 Orders");
                    report.cashTextTwo.setText("0 Orders");
                    report.todayOrdersText.setText("0 Orders");
                    String str3 = report.appAccess;
                    // The panel is hidden (View.GONE) only when appAccess is non-null and not
                    // exactly "Yes". Because the test is case-sensitive, "yes" hides it; null
                    // leaves it alone.
                    if (str3 != null && !str3.equals("Yes")) {
                        report.branchPanel.setVisibility(8);
                        break;
                    }
                } else {
                    // The list is stored before the status check, so report.dashboardReports holds
                    // the server rows even when the reset branch runs. The body and its status
                    // code are read without null checks, so a successful response must carry both,
                    // or unboxing throws.
                    report.dashboardReports = ((DashBoardReportMainGet) response.body()).getData();
                    // A status code of 1 with a non-empty list is the only case treated as
                    // success. Anything else falls to the same reset as a failed HTTP call.
                    if (((DashBoardReportMainGet) response.body()).getStatusCode().intValue() == 1 && !report.dashboardReports.isEmpty()) {
                        Objects.toString(response.raw());
                        // The summary reads only the first element of the list.
                        DashBoardReportMainRes dashBoardReportMainRes = report.dashboardReports.get(0);
                        // Each count is shown as the number plus ' Orders', so 7 gives '7 Orders'.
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
                        // 'Rs #,##0' prints a literal 'Rs ' prefix, thousands grouping and no
                        // fraction, rounding half-even: 2500.5 becomes 'Rs 2,500' and 2501.5
                        // becomes 'Rs 2,502'.
                        String string5 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getTakeAwayAmount());
                        report.grossSalesText.setText(string5);
                        String string6 = String.valueOf(dashBoardReportMainRes.getSelfTakeAwayOrderCount()).concat(" Orders");
                        report.discountText.setText(string6);
                        String format = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getSelfTakeAwayAmount());
                        report.cashOrdersText.setText(format);
                        // This amount and the overall and self dine-in amounts are unboxed with
                        // doubleValue, so any of them being null throws NullPointerException. The
                        // other amounts go straight to format.
                        String format2 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getOverAllTakeAwayAmount().doubleValue());
                        report.overallTakeAwayAmountText.setText(format2);
                        String string7 = String.valueOf(dashBoardReportMainRes.getOverAllTakeAwayOrderCount()).concat(" Orders");
                        report.overallTakeAwayOrdersText.setText(string7);
                        String string8 = String.valueOf(dashBoardReportMainRes.getOverAllDineInOrderCount()).concat(" Orders");
                        report.cashTextTwo.setText(string8);
                        String format3 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getDineInAmount());
                        report.ordersCountText.setText(format3);
                        // Which view shows which value is fixed by these assignments alone: the
                        // overall dine-in amount goes to cardText and the self dine-in amount to
                        // chartIcon.
                        String format4 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getOverAllDineInAmount().doubleValue());
                        report.cardText.setText(format4);
                        String format5 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getSelfDineInAmount().doubleValue());
                        report.chartIcon.setText(format5);
                        String format6 = new DecimalFormat("Rs #,##0").format(dashBoardReportMainRes.getOverAllSalesAmt());
                        report.overallSalesText.setText(format6);
                        // String concatenation turns a null branchName into 'Welcome null'.
                        String string9 = String.valueOf("Welcome " + report.branchName);
                        report.welcomeText.setText(string9);
                        // The charts take the whole list, not only the first row that the texts
                        // read.
                        DashBoardReport.populateBarChart(report, report.dashboardReports);
                        DashBoardReport.populatePieChart(report, report.dashboardReports);
                        Objects.toString(response.raw());
                        break;
                    } else {
                        // A status other than 1, or an empty list, gets the same reset as an HTTP
                        // error. Amounts are left blank here rather than set to 'Rs 0'.
                        report.clearDashboardViews();
                        report.barChart.clear();
                        report.pieChart.clear();
                        report.emptyChartPanel.setVisibility(8);
                        report.barChart.invalidate();
                        report.salesTotalText.setText("");
                        report.overallSalesText.setText("");
                        report.overallTakeAwayAmountText.setText("");
                        report.summaryNoteText.setText("");
                        report.summaryDetailText.setText("");
                        report.cardText.setText("");
                        report.overallTakeAwayOrdersText.setText("0 Orders");
                        report.cashTextTwo.setText("0 Orders");
                        report.todayOrdersText.setText("0 Orders");
                        String str3 = report.appAccess;
                        if (str3 != null && !str3.equals("Yes")) {
                            report.branchPanel.setVisibility(8);
                            break;
                        }
                    }
                }
                break;
            default:
                // An HTTP error leaves every access field and every AppConfig record unchanged.
                if (!response.isSuccessful()) {
                    Objects.toString(response.raw());
                    break;
                } else {
                    // A null body or null data skips the whole access update, including
                    // applyEmployeeAccess.
                    if (ApiHelpers.getBody(response) != null && ((EmpAccessMainGet) response.body()).getData() != null) {
                        // The stored list replaces the previous one. Only its first element's
                        // detail list is read.
                        report.employeeAccessList = ((EmpAccessMainGet) response.body()).getData();
                        if (report.employeeAccessList != null && !report.employeeAccessList.isEmpty()) {
                            List<EmpAccessDetail> empAccessDetails = ((EmpAccessMainRes) report.employeeAccessList.get(0)).getEmpAccessDetails();
                            // applyEmployeeAccess runs only when this detail list is non-empty.
                            if (empAccessDetails != null && !empAccessDetails.isEmpty()) {
                                // Entries are handled in list order. If a config name appears
                                // twice, the later entry overwrites the field and AppConfig record
                                // set by the earlier one.
                                for (int i = 0; i < empAccessDetails.size(); i++) {
                                    String configName = empAccessDetails.get(i).getConfigName();
                                    String addAccess = empAccessDetails.get(i).getAddAccess();
                                    String updateAccess = empAccessDetails.get(i).getUpdateAccess();
                                    String readAccess = empAccessDetails.get(i).getReadAccess();
                                    String deleteAccess = empAccessDetails.get(i).getDeleteAccess();
                                    // Every name, matched or not, is appended to
                                    // employeeAccessNames. This loop never clears that list, so a
                                    // repeated response adds the names again. The value is read
                                    // back through the body at index i, which is the same entry
                                    // that supplied configName.
                                    report.employeeAccessNames.add(((EmpAccessDetail) ((EmpAccessMainRes) ((EmpAccessMainGet) response.body()).getData().get(0)).getEmpAccessDetails().get(i)).getConfigName());
                                    // A switch on a String throws NullPointerException when
                                    // configName is null. Names with no case are recorded only in
                                    // employeeAccessNames. Each report field receives only the
                                    // read access flag, while the AppConfig record is built from
                                    // all four flags. Several names map to a field with a
                                    // different name, such as Bundle Offer to kioskSetupAccess and
                                    // Quantity Wise Offer to productCatalogueAccess; only these
                                    // cases define that mapping.
                                    switch (configName) {
                                        case "Customer":
                                            report.customerAccess = readAccess;
                                            // The two helpers receive the name, add access and
                                            // update access, then delete access and read access,
                                            // each separated by ' | '.
                                            AppConfig.customerConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Combo Product":
                                            report.comboProductAccess = readAccess;
                                            AppConfig.comboProductConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Offer Code":
                                            report.offerCodeAccess = readAccess;
                                            AppConfig.offerCodeConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Loyalty Cards":
                                            // Loyalty Cards is one of the names that sets only a
                                            // report field and writes no AppConfig record.
                                            report.salesSetupAccess = readAccess;
                                            break;
                                        case "Offer":
                                            report.offerAccess = readAccess;
                                            AppConfig.offerConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Dine In":
                                            report.dineInAccess = readAccess;
                                            AppConfig.dineInConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Extra Charges":
                                            report.extraChargesFlag = readAccess;
                                            AppConfig.extraChargesConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Sales Setup":
                                            report.salesSetupFlag = readAccess;
                                            break;
                                        case "Employee":
                                            report.employeeAccess = readAccess;
                                            AppConfig.employeeConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Payment Details":
                                            report.paymentDetailsAccess = readAccess;
                                            AppConfig.paymentDetailsConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Coupon Wise Offer":
                                            report.employeeAccessFlag = readAccess;
                                            AppConfig.couponWiseOfferConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Product":
                                            report.productAccess = readAccess;
                                            AppConfig.productConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Combo Price":
                                            report.comboPriceAccess = readAccess;
                                            AppConfig.comboPriceConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Common Master":
                                            report.commonMasterFlag = readAccess;
                                            AppConfig.commonMasterConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Cancel Reschedule Rules":
                                            report.cancelRescheduleAccess = readAccess;
                                            break;
                                        case "Preference":
                                            report.preferenceFlag = readAccess;
                                            AppConfig.preferenceConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Item Wise Sales Report":
                                            report.itemWiseSalesAccess = readAccess;
                                            break;
                                        case "Ledger":
                                            report.ledgerAccess = readAccess;
                                            break;
                                        // Upi Details writes an AppConfig record without setting
                                        // any report field.
                                        case "Upi Details":
                                            AppConfig.upiDetailsConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Payment Device Access":
                                            report.talviVo = readAccess;
                                            AppConfig.paymentDeviceConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Purchase Quotation":
                                            report.purchaseQuotationAccess = readAccess;
                                            AppConfig.purchaseQuotationConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Purchase Order":
                                            report.purchaseOrderAccess = readAccess;
                                            AppConfig.purchaseOrderConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Purchase Entry":
                                            report.purchaseEntryAccess = readAccess;
                                            AppConfig.purchaseEntryConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Purchase Return":
                                            report.purchaseReturnAccess = readAccess;
                                            AppConfig.purchaseReturnConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Date Wise Sales Report":
                                            report.dateWiseSalesAccess = readAccess;
                                            break;
                                        case "KOT":
                                            report.kotAccess = readAccess;
                                            break;
                                        case "Cancel Applicable Products":
                                            report.cancelApplicableAccess = readAccess;
                                            break;
                                        case "Sales":
                                            report.salesAccess = readAccess;
                                            break;
                                        case "Shift":
                                            report.shiftAccess = readAccess;
                                            break;
                                        case "Bundle Offer":
                                            report.kioskSetupAccess = readAccess;
                                            AppConfig.quameDexConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Product Catalogue":
                                            report.productCatalogueFlag = readAccess;
                                            break;
                                        case "Employee Access":
                                            report.employeeAccessLogFlag = readAccess;
                                            break;
                                        case "Item Wise Offer":
                                            report.preferenceAccess = readAccess;
                                            AppConfig.itemWiseOfferConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Supplier":
                                            report.supplierAccess = readAccess;
                                            AppConfig.supplierConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Sales Wise Offer":
                                            report.priceChangeAccess = readAccess;
                                            AppConfig.salesWiseOfferConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Price Change":
                                            report.priceChangeFlag = readAccess;
                                            AppConfig.priceChangeConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Quantity Wise Offer":
                                            report.productCatalogueAccess = readAccess;
                                            AppConfig.quantityWiseOfferConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Cancel Payment Change":
                                            report.cancelPaymentAccess = readAccess;
                                            break;
                                        case "Kiosk Setup":
                                            report.kioskSetupFlag = readAccess;
                                            break;
                                        case "Tax":
                                            report.taxAccess = readAccess;
                                            String read_access = empAccessDetails.get(i).getReadAccess();
                                            // Tax builds its record with a StringBuilder and
                                            // ApiHelpers.appendAll instead of the helper pair. It
                                            // passes the name, add, update, delete and read access
                                            // in that order, with ' | ' separators.
                                            StringBuilder builder = new StringBuilder();
                                            builder.append(configName);
                                            builder.append(" | ");
                                            builder.append(addAccess);
                                            builder.append(" | ");
                                            ApiHelpers.appendAll(builder, updateAccess, " | ", deleteAccess, " | ");
                                            builder.append(readAccess);
                                            AppConfig.taxConfig = builder.toString();
                                            break;
                                        case "Payment Options":
                                            report.commonMasterAccess = readAccess;
                                            break;
                                        case "Buy X and Get X or Y":
                                            report.extraChargesAccess = readAccess;
                                            AppConfig.buyXGetXConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                        case "Promo Code":
                                            report.promoCodeAccess = readAccess;
                                            AppConfig.promoCodeConfig = PayloadDispatcher.appendFour(ViewInflater.joinFive(configName, " | ", addAccess, " | ", updateAccess), " | ", deleteAccess, " | ", readAccess);
                                            break;
                                    }
                                }
                                // This runs once, after the loop, so every access field from this
                                // response is set before the report applies them.
                                report.applyEmployeeAccess();
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Kind 0 leaves pricingName unchanged, and the employee access kind leaves all access
        // state unchanged. Only kind 1 resets views.
        switch (this.kind) {
            case 0:
                th.getLocalizedMessage();
                break;
            case 1:
                // A network failure on the report resets charts and texts as an HTTP error does.
                // Here clearDashboardViews runs last, whereas the response path calls it first.
                DashBoardReport report = this.report;
                report.barChart.clear();
                report.pieChart.clear();
                report.emptyChartPanel.setVisibility(8);
                report.barChart.invalidate();
                report.salesTotalText.setText("");
                report.salesTotalText.setText("");
                report.overallSalesText.setText("");
                report.overallTakeAwayAmountText.setText("");
                report.summaryNoteText.setText("");
                report.summaryDetailText.setText("");
                report.cardText.setText("");
                report.overallTakeAwayOrdersText.setText("0 Orders");
                report.cashTextTwo.setText("0 Orders");
                report.todayOrdersText.setText("0 Orders");
                report.clearDashboardViews();
                String str = report.appAccess;
                // The same appAccess rule applies: the panel is hidden unless appAccess is null or
                // exactly "Yes".
                if (str != null && !str.equals("Yes")) {
                    report.branchPanel.setVisibility(8);
                    break;
                }
                break;
            default:
                Objects.toString(call.request().url());
                th.getLocalizedMessage();
                break;
        }
    }
}
