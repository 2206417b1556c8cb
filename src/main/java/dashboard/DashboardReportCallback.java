/*
 * Delivers the result of one of three Retrofit requests into a DashBoardReport screen, with the
 * kind of request fixed by the mode given at construction. Mode 0 scans the login preference
 * settings and may raise the screen's extra access flag. Mode 1 fills the sales tiles, trend
 * icons, a bar chart and a pie chart from the dashboard report, and clears them when the data is
 * absent. Any other mode refills the branch lists and decides whether the branch panel is shown.
 * The callback keeps no results of its own: everything is written into the screen's public fields
 * and views, where later screen code reads what these callbacks left.
 */
package dashboard;
import app.dashboard.IntValueFormatter;
import com.example.retailapllication.R;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.animation.ChartAnimator;
import app.animation.Interpolators;

import device.DeviceTypeHelper;
import app.serial.ResultHandler;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.example.retailapllication.bean.BranchDropdownResponse;
import com.example.retailapllication.bean.BranchGropdownMain;
import com.example.retailapllication.bean.DashBoardReportChartDtl;
import com.example.retailapllication.bean.DashBoardReportMainGet;
import com.example.retailapllication.bean.DashBoardReportMainRes;
import com.example.retailapllication.bean.LoginPreferenceCheckMainGet;
import com.example.retailapllication.bean.LoginPreferenceCheckMainRes;
import com.example.retailapllication.bean.LoginPreferenceCheckSettingDtlDetail;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so each branch casts response.body() to the body type its mode
 * expects; pairing a mode with a request of another body type fails at that cast with a
 * ClassCastException.
 */
public final class DashboardReportCallback implements Callback {
    // 0: login preferences, 1: dashboard report, otherwise: branch dropdown
    public final int mode;
    /**
     * Screen whose fields and views every branch reads and writes; results land here rather than
     * in the callback.
     */
    public final DashBoardReport report;

    /**
     * The int picks the branch in both onFailure and onResponse; any value other than 0 and 1
     * falls to the branch-dropdown handling.
     */
    public DashboardReportCallback(DashBoardReport dashBoardReport, int i) {
        this.mode = i;
        this.report = dashBoardReport;
    }

    /**
     * On a failed call, modes 0 and 1 pass the call and error to ResultHandler.logFailure, and
     * mode 1 may first hide the branch panel; other modes only read the error's message.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        int i = this.mode;
        DashBoardReport dashboardReport = this.report;
        switch (i) {
            case 0:
                ResultHandler.logFailure(call, th);
                return;
            case 1:
                // The negated test hides the panel only when appAccess holds a value other than
                // "Yes"; a null or "Yes" leaves the panel's visibility as it was.
                if (!(dashboardReport.appAccess == null || dashboardReport.appAccess.equals("Yes"))) {
                    dashboardReport.branchPanel.setVisibility(View.GONE);
                }
                ResultHandler.logFailure(call, th);
                return;
            default:
                th.getLocalizedMessage();
                return;
        }
    }

    /**
     * Dispatches on mode; every path in each case ends in return, so exactly one handler runs per
     * response.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.mode;
        DashBoardReport dashboardReport = this.report;
        switch (i) {
            case 0:
                if (response.isSuccessful()) {
                    Objects.toString(response.raw());
                    // The full preference list is stored on the screen before it is scanned, so it
                    // is kept even when no DineIn setting is found.
                    dashboardReport.loginPreferences = ((LoginPreferenceCheckMainGet) response.body()).getData();
                    // The break below leaves only the inner loop, so every preference entry is
                    // still scanned; the flag is only ever set to "Y" in this method and never
                    // cleared, so a "Y" from an earlier response stays.
                    for (LoginPreferenceCheckMainRes res : dashboardReport.loginPreferences) {
                        if (!(res == null || res.getSettingDtlDetails() == null)) {
                            for (LoginPreferenceCheckSettingDtlDetail settingDtlDetail : res.getSettingDtlDetails()) {
                                String settingIdName = settingDtlDetail.getSettingIdName();
                                String settingValue = settingDtlDetail.getSettingValue();
                                // The literals sit on the left of equals, so a null name or value
                                // simply fails the match. Example: name "DineIn" with value "Y"
                                // sets the flag, while a value of "N" or "y" does not.
                                if ("DineIn".equals(settingIdName) && "Y".equals(settingValue)) {
                                    dashboardReport.extraAccessFlag = "Y";
                                    break;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                if (response.isSuccessful()) {
                    // The report list is saved on the screen before the status check, so it is
                    // kept even when the status is not 1.
                    dashboardReport.dashboardReports = ((DashBoardReportMainGet) response.body()).getData();
                    dashboardReport.branchPanel.setVisibility(View.GONE);
                    double changePercentage;
                    // Status 1 is the only code that fills the screen; any other status of a
                    // successful response falls through to the clearing steps after this block.
                    if (((DashBoardReportMainGet) response.body()).getStatusCode().intValue() == 1) {
                        Objects.toString(response.raw());
                        dashboardReport.branchPanel.setVisibility(View.GONE);
                        // Each of the three percentage checks treats zero as an upward trend, and
                        // only a negative value picks the down icon and background. Example: 0.0
                        // and 3.5 both show trend up, while -1.2 shows trend down.
                        if (((DashBoardReportMainRes) ((DashBoardReportMainGet) response.body()).getData().get(0)).getOverAllPercentageIncrease().doubleValue() == 0.0d) {
                            dashboardReport.todayOrdersIcon.setImageResource(R.drawable.ic_trend_up);
                            dashboardReport.salesTotalLayout.setBackgroundResource(R.drawable.trend_up_background);
                        } else if (((DashBoardReportMainRes) ((DashBoardReportMainGet) response.body()).getData().get(0)).getOverAllPercentageIncrease().doubleValue() > 0.0d) {
                            dashboardReport.todayOrdersIcon.setImageResource(R.drawable.ic_trend_up);
                            dashboardReport.salesTotalLayout.setBackgroundResource(R.drawable.trend_up_background);
                        } else {
                            dashboardReport.todayOrdersIcon.setImageResource(R.drawable.ic_trend_down);
                            dashboardReport.salesTotalLayout.setBackgroundResource(R.drawable.trend_down_background);
                        }
                        // Same rule for the take-away percentage, applied to the cash orders icon
                        // and layout.
                        if (((DashBoardReportMainRes) ((DashBoardReportMainGet) response.body()).getData().get(0)).getTakeAwayPercentageIncrease().doubleValue() == 0.0d) {
                            dashboardReport.cashOrdersIcon.setImageResource(R.drawable.ic_trend_up);
                            dashboardReport.cashOrdersLayout.setBackgroundResource(R.drawable.trend_up_background);
                        } else if (((DashBoardReportMainRes) ((DashBoardReportMainGet) response.body()).getData().get(0)).getTakeAwayPercentageIncrease().doubleValue() > 0.0d) {
                            dashboardReport.cashOrdersIcon.setImageResource(R.drawable.ic_trend_up);
                            dashboardReport.cashOrdersLayout.setBackgroundResource(R.drawable.trend_up_background);
                        } else {
                            dashboardReport.cashOrdersIcon.setImageResource(R.drawable.ic_trend_down);
                            dashboardReport.cashOrdersLayout.setBackgroundResource(R.drawable.trend_down_background);
                        }
                        // Same rule for the dine-in percentage, applied to the orders count icon
                        // and layout.
                        if (((DashBoardReportMainRes) ((DashBoardReportMainGet) response.body()).getData().get(0)).getDineInPercentageIncrease().doubleValue() == 0.0d) {
                            dashboardReport.ordersCountIcon.setImageResource(R.drawable.ic_trend_up);
                            dashboardReport.ordersCountLayout.setBackgroundResource(R.drawable.trend_up_background);
                        } else if (((DashBoardReportMainRes) ((DashBoardReportMainGet) response.body()).getData().get(0)).getDineInPercentageIncrease().doubleValue() > 0.0d) {
                            dashboardReport.ordersCountIcon.setImageResource(R.drawable.ic_trend_up);
                            dashboardReport.ordersCountLayout.setBackgroundResource(R.drawable.trend_up_background);
                        } else {
                            dashboardReport.ordersCountIcon.setImageResource(R.drawable.ic_trend_down);
                            dashboardReport.ordersCountLayout.setBackgroundResource(R.drawable.trend_down_background);
                        }
                        // Only the first report element fills the count and amount texts. Counts
                        // get the suffix " Orders", and amounts go through the "Rs #,##0" pattern.
                        DashBoardReportMainRes dashBoardReportMainRes = (DashBoardReportMainRes) dashboardReport.dashboardReports.get(0);
                        dashboardReport.dineInOrdersText.setText(String.valueOf(dashBoardReportMainRes.getDineInOrderCount()).concat(" Orders"));
                        dashboardReport.netSalesText.setText(String.valueOf(dashBoardReportMainRes.getSelfDineInOrderCount()).concat(" Orders"));
                        dashboardReport.pieLegendTextOne.setText(String.valueOf(dashBoardReportMainRes.getTakeAwayOrderCount()).concat(" Orders"));
                        changePercentage = dashBoardReportMainRes.getTakeAwayAmount();
                        // The pattern groups thousands and drops decimals using DecimalFormat's
                        // default half-even rounding. Example: 12345.6 becomes "Rs 12,346", and
                        // 2.5 becomes "Rs 2".
                        dashboardReport.grossSalesText.setText(new DecimalFormat("Rs #,##0").format(changePercentage));
                        dashboardReport.discountText.setText(String.valueOf(dashBoardReportMainRes.getSelfTakeAwayOrderCount()).concat(" Orders"));
                        changePercentage = dashBoardReportMainRes.getSelfTakeAwayAmount();
                        dashboardReport.cashOrdersText.setText(new DecimalFormat("Rs #,##0").format(changePercentage));
                        changePercentage = dashBoardReportMainRes.getOverAllTakeAwayAmount().doubleValue();
                        dashboardReport.overallTakeAwayAmountText.setText(new DecimalFormat("Rs #,##0").format(changePercentage));
                        dashboardReport.overallTakeAwayOrdersText.setText(String.valueOf(dashBoardReportMainRes.getOverAllTakeAwayOrderCount()).concat(" Orders"));
                        dashboardReport.cashTextTwo.setText(String.valueOf(dashBoardReportMainRes.getOverAllDineInOrderCount()).concat(" Orders"));
                        changePercentage = dashBoardReportMainRes.getDineInAmount();
                        dashboardReport.ordersCountText.setText(new DecimalFormat("Rs #,##0").format(changePercentage));
                        changePercentage = dashBoardReportMainRes.getOverAllDineInAmount().doubleValue();
                        dashboardReport.cardText.setText(new DecimalFormat("Rs #,##0").format(changePercentage));
                        changePercentage = dashBoardReportMainRes.getSelfDineInAmount().doubleValue();
                        dashboardReport.chartIcon.setText(new DecimalFormat("Rs #,##0").format(changePercentage));
                        changePercentage = dashBoardReportMainRes.getOverAllSalesAmt();
                        dashboardReport.overallSalesText.setText(new DecimalFormat("Rs #,##0").format(changePercentage));
                        List<DashBoardReportMainRes> list = dashboardReport.dashboardReports;
                        // The chart views are looked up again on each response and stored on the
                        // screen; the clearing branch below reaches them through these fields.
                        dashboardReport.barChart = (BarChart) dashboardReport.findViewById(R.id.barChart);
                        ArrayList barEntries = new ArrayList();
                        ArrayList<String> salesDate = new ArrayList<>();
                        // Every report element that has chart details adds its entries, so with
                        // several elements the bars and labels are appended one list after
                        // another.
                        for (DashBoardReportMainRes reportRes : list) {
                            List<DashBoardReportChartDtl> chartDtls = reportRes.getChartDtl();
                            if (chartDtls != null && !chartDtls.isEmpty()) {
                                Calendar instance = Calendar.getInstance();
                                // Walks the details from last to first and gives each bar its list
                                // index as x. Example with days d0, d1, d2: the entries get x 2,
                                // 1, 0 and the labels are added as d2, d1, d0. The reverse after
                                // the loop turns the labels into d0, d1, d2, so label i sits under
                                // the bar at x i.
                                for (int index = chartDtls.size() - 1; index >= 0; index--) {
                                    Float salesValue;
                                    DashBoardReportChartDtl dashBoardReportChartDtl = (DashBoardReportChartDtl) chartDtls.get(index);
                                    Double overAllSalesAmt = dashBoardReportChartDtl.getOverAllSalesAmt();
                                    // A missing overall amount becomes a zero-height bar instead
                                    // of failing on unboxing.
                                    if (overAllSalesAmt != null) {
                                        salesValue = overAllSalesAmt.floatValue();
                                    } else {
                                        salesValue = Float.valueOf(0.0f);
                                    }
                                    barEntries.add(new BarEntry(index, salesValue.floatValue()));
                                    salesDate.add(DashBoardReport.formatSalesDate(dashBoardReportChartDtl.getSalesDate()));
                                    instance.setTime(DashBoardReport.parseSalesDate(dashBoardReportChartDtl.getSalesDate()));
                                    instance.add(Calendar.DAY_OF_YEAR, -1);
                                }
                            }
                        }
                        // Reversed once after all elements are read, so the labels line up with
                        // the x indexes when a single element supplies the details.
                        Collections.reverse(salesDate);
                        BarDataSet barDataSet = new BarDataSet(barEntries);
                        barDataSet.setColor(Color.rgb(29, 151, 239));
                        barDataSet.applyValueColor();
                        barDataSet.setValueTextSize(15.0f);
                        BarData barData = new BarData(barDataSet);
                        dashboardReport.barChart.setData(barData);
                        // Float.MIN_VALUE is the smallest positive float, not the most negative
                        // one, so the maximum starts just above zero; if every value is zero or
                        // less, the maximum stays at that tiny positive number.
                        float minValue = Float.MAX_VALUE;
                        float maxValue = Float.MIN_VALUE;
                        int entryCount = barEntries.size();
                        for (int i3 = 0; i3 < entryCount; i3++) {
                            float value = ((BarEntry) barEntries.get(i3)).y;
                            minValue = Math.min(minValue, value);
                            maxValue = Math.max(maxValue, value);
                        }
                        // Keep a tenth of the value range as space above and below the bars
                        float padding = (maxValue - minValue) * 0.1f;
                        AxisBase axisLeft = dashboardReport.barChart.getAxisLeft();
                        // Granularity 1 stops the left axis from labelling steps smaller than one
                        // unit.
                        axisLeft.setGranularity(1.0f);
                        // Example: bars of 100 and 500 give a padding of 40, so the axis runs from
                        // 60 to 540. A single distinct value gives zero padding and an axis from
                        // that value to itself.
                        axisLeft.setAxisMinimum(minValue - padding);
                        axisLeft.setAxisMaximum(maxValue + padding);
                        axisLeft.drawGridLines = true;
                        dashboardReport.barChart.getAxisRight().enabled = false;
                        XAxis xAxis = dashboardReport.barChart.getXAxis();
                        // IndexAxisValueFormatter maps each x value to the salesDate label at that
                        // index, which is why the labels were reversed to match the bars. The
                        // label count of salesDate.size() asks for one label per day.
                        xAxis.valueFormatter = new IndexAxisValueFormatter(salesDate);
                        xAxis.position = XAxis.Position.BOTTOM;
                        xAxis.setGranularity(1.0f);
                        xAxis.setLabelCount(salesDate.size());
                        xAxis.drawGridLines = false;
                        // This grouped-bar layout runs only when the chart's data holds more than
                        // one data set; the BarData built above is made from a single set.
                        if (dashboardReport.barChart.getBarData().getDataSetCount() > 1) {
                            entryCount = barEntries.size();
                            dashboardReport.barChart.getBarData().barWidth = 0.4f;
                            dashboardReport.barChart.getXAxis().setAxisMinimum(0.0f);
                            AxisBase xAxis2 = dashboardReport.barChart.getXAxis();
                            BarData barData2 = dashboardReport.barChart.getBarData();
                            float dataSetCount = (float) barData2.dataSets.size();
                            float barWidth = barData2.barWidth;
                            // Example: a bar width of 0.4, two data sets and seven entries give
                            // ((0.4 + 0.1) * 2 + 0.2) * 7 = 8.4 as the x axis maximum.
                            xAxis2.setAxisMaximum((((barWidth + 0.1f) * dataSetCount) + 0.2f) * ((float) entryCount) + 0.0f);
                            dashboardReport.barChart.refresh();
                        }
                        barDataSet.valueFormatter = new IntValueFormatter();
                        // Values are drawn inside the bars, the description is hidden and touch is
                        // turned off; invalidate then redraws the chart with the new data.
                        dashboardReport.barChart.setDrawValueAboveBar(false);
                        dashboardReport.barChart.getDescription().enabled = false;
                        dashboardReport.barChart.setTouchEnabled(false);
                        dashboardReport.barChart.invalidate();
                        List<DashBoardReportMainRes> list2 = dashboardReport.dashboardReports;
                        dashboardReport.pieChart = (PieChart) dashboardReport.findViewById(R.id.pieChart_2);
                        dashboardReport.pieCenterText = (TextView) dashboardReport.findViewById(R.id.pieCenterText_2);
                        // The center text is cleared first and then overwritten with the running
                        // total for each pie entry, so it ends up showing the total after the last
                        // detail.
                        dashboardReport.pieCenterText.setText("");
                        List<PieEntry> pieEntries = new ArrayList<>();
                        // Thirteen colors are read from resources and handed to the slice data set
                        // below.
                        int[] pieColors = new int[]{dashboardReport.getResources().getColor(R.color.chart_color_1), dashboardReport.getResources().getColor(R.color.chart_color_2), dashboardReport.getResources().getColor(R.color.chart_color_3), dashboardReport.getResources().getColor(R.color.chart_color_4), dashboardReport.getResources().getColor(R.color.chart_color_5), dashboardReport.getResources().getColor(R.color.chart_color_6), dashboardReport.getResources().getColor(R.color.chart_color_7), dashboardReport.getResources().getColor(R.color.chart_color_8), dashboardReport.getResources().getColor(R.color.chart_color_9), dashboardReport.getResources().getColor(R.color.chart_color_10), dashboardReport.getResources().getColor(R.color.chart_color_11), dashboardReport.getResources().getColor(R.color.chart_color_12), dashboardReport.getResources().getColor(R.color.chart_color_13)};
                        for (DashBoardReportMainRes pieReportRes : list2) {
                            if (pieReportRes.getChartDtl() == null) {
                                continue;
                            }
                            for (DashBoardReportChartDtl dashBoardReportChartDtl2 : pieReportRes.getChartDtl()) {
                                // lastRangeText holds the formatted date of the current detail,
                                // and it becomes that slice's label.
                                dashboardReport.lastRangeText = DashBoardReport.formatSalesDate(dashBoardReportChartDtl2.getSalesDate());
                                // Days without sales get a placeholder slice of 2.0
                                if (dashBoardReportChartDtl2.getSalesAmt() == null || dashBoardReportChartDtl2.getSalesAmt().doubleValue() == 0.0d) {
                                    dashboardReport.pendingSalesAmount = 2.0d;
                                } else {
                                    dashboardReport.pendingSalesAmount = dashBoardReportChartDtl2.getSalesAmt();
                                    // rangeSelectionCount is a screen field that this method never
                                    // resets, so the total adds onto its earlier value, and each
                                    // sum is truncated to int. Example: starting from 0, amounts
                                    // of 150.75 and 99.5 give 150 and then 249.
                                    dashboardReport.rangeSelectionCount = (int) (((double) dashboardReport.rangeSelectionCount) + dashBoardReportChartDtl2.getSalesAmt().doubleValue());
                                }
                                dashboardReport.pieCenterText.setText(String.valueOf(dashboardReport.rangeSelectionCount));
                                // The slice takes either the placeholder or the real amount,
                                // whichever the check above stored in pendingSalesAmount.
                                double sliceAmount = dashboardReport.pendingSalesAmount;
                                pieEntries.add(new PieEntry((float) sliceAmount, dashboardReport.lastRangeText));
                            }
                        }
                        PieDataSet pieDataSet = new PieDataSet("Sales by Date", pieEntries);
                        // Reversed after the data set is built from the same list object; the loop
                        // below then edits each entry's label in place.
                        Collections.reverse(pieEntries);
                        for (PieEntry pieEntry : pieEntries) {
                            String label = pieEntry.label;
                            // The float value is passed through its string form to a double and
                            // then truncated to int. Example: a label L with value 1234.7 becomes
                            // "L ( 1234 )", and the 2.0 placeholder gives 2, which the next check
                            // turns into 0.
                            int labelAmount = (int) Double.parseDouble(String.valueOf(pieEntry.y));
                            // The placeholder amount is shown as zero in the label
                            if (labelAmount == 2.0d) {
                                labelAmount = 0;
                            }
                            pieEntry.label = label + " ( " + labelAmount + " )";
                        }
                        pieDataSet.highlightEnabled = false;
                        pieDataSet.valueTypeface = Typeface.defaultFromStyle(1);
                        // The slices are colored from the thirteen resource colors read above.
                        pieDataSet.setColors(pieColors);
                        pieDataSet.applyValueColor();
                        pieDataSet.setValueTextSize(12.0f);
                        pieDataSet.valueLineColor = -65536;
                        pieDataSet.valueLinePartOffset = 80.0f;
                        PieData pieData = new PieData(pieDataSet);
                        dashboardReport.pieChart.setData(pieData);
                        dashboardReport.pieChart.getDescription().enabled = false;
                        // Raw amounts, not percentages, are drawn on the slices, and with the hole
                        // and the transparent circle turned off the pie is drawn solid.
                        dashboardReport.pieChart.setUsePercentValues(false);
                        dashboardReport.pieChart.setDrawHoleEnabled(false);
                        dashboardReport.pieChart.setTransparentCircleRadius(0.0f);
                        // Animate the chart's Y phase from 0 to 1 over one second
                        PieChart chart = dashboardReport.pieChart;
                        Interpolators.EaseInterpolator easing = Interpolators.EASE;
                        ChartAnimator chartAnimator = chart.chartAnimator;
                        // ObjectAnimator drives the ChartAnimator's phaseY property by name, and
                        // chartAnimator.updateListener is attached so that each animation frame
                        // reaches the chart.
                        ObjectAnimator phaseAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", new float[]{0.0f, 1.0f});
                        phaseAnimator.setInterpolator(easing);
                        phaseAnimator.setDuration(1000);
                        phaseAnimator.addUpdateListener(chartAnimator.updateListener);
                        phaseAnimator.start();
                        // Drawing center text inside the chart is off; the running total appears
                        // only through the separate pieCenterText view.
                        dashboardReport.pieChart.setDrawCenterText(false);
                        dashboardReport.pieChart.setCenterTextSize(14.0f);
                        dashboardReport.pieChart.setCenterTextColor(-16777216);
                        dashboardReport.pieChart.setRotationEnabled(false);
                        // Entry labels are not drawn on the slices, so the date and amount labels
                        // built above appear only in the legend.
                        dashboardReport.pieChart.setDrawEntryLabels(false);
                        dashboardReport.pieChart.setDrawMarkers(false);
                        dashboardReport.pieChart.getLegend().enabled = true;
                        Legend legend = dashboardReport.pieChart.getLegend();
                        legend.enabled = true;
                        legend.orientation = Legend.Orientation.VERTICAL;
                        legend.horizontalAlignment = Legend.HorizontalAlignment.LEFT;
                        legend.verticalAlignment = Legend.VerticalAlignment.TOP;
                        // Devices reported as "Mobile" (compared ignoring case) get legend text of
                        // size 12; all other devices get size 16.
                        if (DeviceTypeHelper.getDeviceType(dashboardReport.getApplicationContext()).equalsIgnoreCase("Mobile")) {
                            dashboardReport.pieChart.getLegend().setTextSize(12.0f);
                        } else {
                            dashboardReport.pieChart.getLegend().setTextSize(16.0f);
                        }
                        dashboardReport.pieChart.getLegend().textColor = -16777216;
                        legend.entrySpace = 7.0f;
                        dashboardReport.pieChart.invalidate();
                        Objects.toString(response.raw());
                        return;
                    }
                    // The status was not 1, so the amount texts are cleared and both charts get
                    // clear().
                    dashboardReport.salesTotalText.setText("");
                    dashboardReport.overallSalesText.setText("");
                    dashboardReport.overallTakeAwayAmountText.setText("");
                    dashboardReport.summaryNoteText.setText("");
                    dashboardReport.summaryDetailText.setText("");
                    dashboardReport.cardText.setText("");
                    // The same appAccess rule as in onFailure: the branch panel is hidden only
                    // when appAccess is set to something other than "Yes".
                    if (!(dashboardReport.appAccess == null || dashboardReport.appAccess.equals("Yes"))) {
                        dashboardReport.branchPanel.setVisibility(View.GONE);
                    }
                    // Both charts are reached through the screen fields, so the views cleared are
                    // the ones earlier responses or the screen stored there; the empty chart panel
                    // is hidden as well.
                    dashboardReport.pieChart.clear();
                    dashboardReport.emptyChartPanel.setVisibility(View.GONE);
                    dashboardReport.barChart.clear();
                    return;
                }
                // An unsuccessful response clears the same amount texts, sets three order-count
                // texts to "0 Orders" and leaves the charts as they were.
                dashboardReport.salesTotalText.setText("");
                dashboardReport.salesTotalText.setText("");
                dashboardReport.overallSalesText.setText("");
                dashboardReport.overallTakeAwayAmountText.setText("");
                dashboardReport.summaryNoteText.setText("");
                dashboardReport.summaryDetailText.setText("");
                dashboardReport.cardText.setText("");
                dashboardReport.overallTakeAwayOrdersText.setText("0 Orders");
                dashboardReport.cashTextTwo.setText("0 Orders");
                if (!(dashboardReport.appAccess == null || dashboardReport.appAccess.equals("Yes"))) {
                    dashboardReport.branchPanel.setVisibility(View.GONE);
                }
                dashboardReport.todayOrdersText.setText("0 Orders");
                response.message();
                return;
            default:
                // The body is turned into a string only when present; the test below relies on
                // short-circuit order, checking isSuccessful before the body is cast and read.
                if (response.body() != null) {
                    Objects.toString(((BranchGropdownMain) response.body()).getData());
                }
                Objects.toString(response.raw());
                // The lists are refilled only for a successful response whose data does not hold
                // exactly one branch and whose status is not 0. Example: two branches with status
                // 1 refill the lists, while a single branch or status 0 leaves the lists and the
                // panel unchanged.
                if (response.isSuccessful() && ((BranchGropdownMain) response.body()).getData().size() != 1 && ((BranchGropdownMain) response.body()).getStatusCode().intValue() != 0) {
                    String source = dashboardReport.getIntent().getStringExtra("source");
                    // The panel is shown only when the screen was not opened with source
                    // "homeimage" and backToLoginText reads "Branch Login", ignoring case; every
                    // other case hides it.
                    if (source == null || !source.equals("homeimage")) {
                        if (dashboardReport.backToLoginText.getText().toString().equalsIgnoreCase("Branch Login")) {
                            dashboardReport.branchPanel.setVisibility(View.VISIBLE);
                        } else {
                            dashboardReport.branchPanel.setVisibility(View.GONE);
                        }
                    } else {
                        dashboardReport.branchPanel.setVisibility(View.GONE);
                    }
                    BranchGropdownMain branchGropdownMain = (BranchGropdownMain) response.body();
                    if (branchGropdownMain != null) {
                        // All three lists are cleared first, so a repeated response replaces the
                        // entries instead of appending duplicates, and the lists stay
                        // index-aligned with one slot per branch.
                        dashboardReport.branchNames.clear();
                        dashboardReport.branchIds.clear();
                        dashboardReport.branchNumbers.clear();
                        for (BranchDropdownResponse branchDropdownResponse : branchGropdownMain.getData()) {
                            dashboardReport.branchNames.add(String.valueOf(branchDropdownResponse.getBrName()));
                            dashboardReport.branchIds.add(String.valueOf(branchDropdownResponse.getBrId()));
                            // branchNumbers is also filled with the branch id, so it holds the
                            // same strings as branchIds; String.valueOf turns a null name or id
                            // into the text "null".
                            dashboardReport.branchNumbers.add(String.valueOf(branchDropdownResponse.getBrId()));
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
