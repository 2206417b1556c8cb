/*
 * Fills the sales dashboard from two kinds of Retrofit responses. Kind 0 takes a report list and
 * stores it in the dashboard's reports field. It then writes the first report's order count and
 * rupee total into text views, and draws a bar chart and a pie chart from the per-date details of
 * the reports. Any other kind takes a product list and writes the total product count and the
 * count of products with active status D. Each response writes straight into the DashBoard's views
 * and a few scratch fields on it, and both failure helpers are empty.
 */
package app.core3;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;
import com.example.retailapllication.R;

import com.github.mikephil.charting.animation.ChartAnimator;
import app.animation.Interpolators;
import app.animation.Interpolators.EaseInterpolator;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import com.github.mikephil.charting.charts.PieChart;

import com.example.retailapllication.DashBoard;
import com.example.retailapllication.bean.DashBoardReportChartDtl;
import com.example.retailapllication.bean.DashBoardReportMainGet;
import com.example.retailapllication.bean.DashBoardReportMainRes;
import com.example.retailapllication.bean.ProductMasterMain;
import com.example.retailapllication.bean.ProductMasterResponse;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;

import device.DeviceTypeHelper;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DashBoardReportCallback implements Callback {
    /**
     * 0 selects the report-and-charts branch; any other value selects the product-count branch,
     * which DashBoardStatsCallback enqueues with 1 after drawing its own charts.
     */
    public final int kind;
    public final DashBoard dashboard;

    public DashBoardReportCallback(DashBoard dashboard, int n) {
        this.kind = n;
        this.dashboard = dashboard;
    }

    private final void logFailure(Call call, Throwable t) {
    }

    private final void handleFailure(Call call, Throwable t) {
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Both failure helpers have empty bodies, so either branch leaves the dashboard unchanged
        // on a failed call.
        int n = this.kind;
        if (n == 0) {
            this.logFailure(call, t);
            return;
        }
        this.handleFailure(call, t);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        DashBoard dashBoard = this.dashboard;
        switch (this.kind) {
            case 0:
                if (response.isSuccessful()) {
                    // The list is stored on the dashboard before the status check, so it is
                    // replaced even when the status code is not 1 and nothing is drawn.
                    dashBoard.reports = ((DashBoardReportMainGet) response.body()).getData();
                    if (((DashBoardReportMainGet) response.body()).getStatusCode().intValue() == 1
                            && !dashBoard.reports.isEmpty()) {
                        // The first report supplies the totals; an empty data list draws nothing,
                        // since the check above requires at least one report.
                        DashBoardReportMainRes summary = dashBoard.reports.get(0);
                        dashBoard.totalOrdersText.setText(String.valueOf(summary.getOverAllOrderCount()));
                        TextView amountView = dashBoard.totalAmountText;
                        Double overAllSalesAmt = summary.getOverAllSalesAmt();
                        // The rupee sign is prefixed to the Double's default string, so 1500.5
                        // appears as ₹1500.5 and a null total as ₹null.
                        amountView.setText("\u20b9".concat(String.valueOf(overAllSalesAmt)));
                        Objects.toString(response.raw());

                        List<DashBoardReportMainRes> reports = dashBoard.reports;
                        // Bar points and labels collect across all reports and are never cleared,
                        // so two reports with three details each give six bars, on x values 0 to 2
                        // twice.
                        ArrayList<BarEntry> barPoints = new ArrayList<>();
                        ArrayList<String> labels = new ArrayList<>();
                        for (DashBoardReportMainRes report : reports) {
                            List<DashBoardReportChartDtl> chartDtl = report.getChartDtl();
                            if (chartDtl != null && !chartDtl.isEmpty()) {
                                Calendar calendar = Calendar.getInstance();
                                // Details are walked from last to first, and each bar's x value is
                                // its index in the detail list, so the bar for detail i sits at x
                                // = i whatever the walk order.
                                for (int index = chartDtl.size() - 1; index >= 0; index--) {
                                    DashBoardReportChartDtl dtl = chartDtl.get(index);
                                    Double salesAmt = dtl.getOverAllSalesAmt();
                                    // A null sales amount becomes a zero-height bar rather than a
                                    // skipped entry, keeping one bar per detail.
                                    barPoints.add(new BarEntry(index,
                                            salesAmt != null ? salesAmt.floatValue() : 0.0F));
                                    labels.add(DashBoard.formatDateToDayMonth(dtl.getSalesDate()));
                                    calendar.setTime(DashBoard.parseDate(dtl.getSalesDate()));
                                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                                }
                            }
                        }
                        // Labels were collected in reverse index order; reversing them makes label
                        // i belong to x = i. With three details the walk adds L2, L1, L0, and the
                        // reversal gives L0, L1, L2, which the index formatter below maps to x 0,
                        // 1 and 2.
                        Collections.reverse(labels);
                        BarDataSet barSeries = new BarDataSet(barPoints);
                        barSeries.setColor(Color.rgb(29, 151, 239));
                        barSeries.applyValueColor();
                        barSeries.setValueTextSize(10.0F);
                        BarData barData = new BarData(barSeries);
                        dashBoard.barChart.setData(barData);

                        float min = Float.MAX_VALUE;
                        float max = Float.MIN_VALUE;
                        // The scan finds the smallest and largest bar heights so the left axis
                        // fits around the data instead of starting at zero.
                        for (BarEntry point : barPoints) {
                            float y = point.y;
                            min = Math.min(min, y);
                            max = Math.max(max, y);
                        }
                        // leave 10% of the value range free below and above the bars
                        float padding = (max - min) * 0.1F;
                        // With bars from 100 to 600 the padding is 50, so the axis runs from 50 to
                        // 650; a granularity of 1 keeps the axis steps at whole units or more.
                        AxisBase axisLeft = dashBoard.barChart.getAxisLeft();
                        axisLeft.setGranularity(1.0F);
                        axisLeft.setAxisMinimum(min - padding);
                        axisLeft.setAxisMaximum(max + padding);
                        axisLeft.drawGridLines = true;
                        dashBoard.barChart.getAxisRight().enabled = false;
                        XAxis xAxis = dashBoard.barChart.getXAxis();
                        // The formatter turns each whole x value into the label at that index. One
                        // label per entry is requested with granularity 1, so neighbouring bars
                        // neither share nor skip a label.
                        xAxis.valueFormatter = new IndexAxisValueFormatter(labels);
                        xAxis.position = XAxis.Position.BOTTOM;
                        xAxis.setLabelCount(labels.size());
                        xAxis.granularityEnabled = true;
                        xAxis.setGranularity(1.0F);
                        xAxis.drawGridLines = false;
                        // Group spacing runs only when the chart data holds more than one data
                        // set. Each group then takes (barWidth + 0.1) per set plus 0.2, so with
                        // width 0.4, two sets and five points the x axis ends at (0.5 × 2 + 0.2) ×
                        // 5 = 6.
                        if (dashBoard.barChart.getBarData().getDataSetCount() > 1) {
                            int size = barPoints.size();
                            dashBoard.barChart.getBarData().barWidth = 0.4F;
                            dashBoard.barChart.getXAxis().setAxisMinimum(0.0F);
                            AxisBase groupAxis = dashBoard.barChart.getXAxis();
                            BarData groupData = dashBoard.barChart.getBarData();
                            float dataSetCount = groupData.dataSets.size();
                            groupAxis.setAxisMaximum(((groupData.barWidth + 0.1F) * dataSetCount + 0.2F) * size + 0.0F);
                            dashBoard.barChart.refresh();
                        }
                        // The value formatter is set after the data set is attached to the chart;
                        // values are drawn inside the bars rather than above them.
                        barSeries.valueFormatter = new IntValueFormatter();
                        dashBoard.barChart.setDrawValueAboveBar(false);
                        dashBoard.barChart.getDescription().enabled = false;
                        dashBoard.barChart.setTouchEnabled(true);
                        dashBoard.barChart.setDragEnabled(true);
                        dashBoard.barChart.setFitBars(true);
                        dashBoard.barChart.invalidate();

                        List<DashBoardReportMainRes> pieReports = dashBoard.reports;
                        ArrayList<PieEntry> slices = new ArrayList<>();
                        // Thirteen colours are read from resources on each response, for the pie
                        // slices.
                        int[] colors = {dashBoard.getResources().getColor(R.color.chart_color_1),
                                dashBoard.getResources().getColor(R.color.chart_color_2),
                                dashBoard.getResources().getColor(R.color.chart_color_3),
                                dashBoard.getResources().getColor(R.color.chart_color_4),
                                dashBoard.getResources().getColor(R.color.chart_color_5),
                                dashBoard.getResources().getColor(R.color.chart_color_6),
                                dashBoard.getResources().getColor(R.color.chart_color_7),
                                dashBoard.getResources().getColor(R.color.chart_color_8),
                                dashBoard.getResources().getColor(R.color.chart_color_9),
                                dashBoard.getResources().getColor(R.color.chart_color_10),
                                dashBoard.getResources().getColor(R.color.chart_color_11),
                                dashBoard.getResources().getColor(R.color.chart_color_12),
                                dashBoard.getResources().getColor(R.color.chart_color_13)};
                        // As in the bar loop, a report with null details is skipped.
                        Iterator<DashBoardReportMainRes> iterator = pieReports.iterator();
                        while (iterator.hasNext()) {
                            List<DashBoardReportChartDtl> pieDtl = iterator.next().getChartDtl();
                            if (pieDtl == null) {
                                continue;
                            }
                            for (DashBoardReportChartDtl dtl : pieDtl) {
                                // The dashboard's reportType and grossTotal fields act as scratch
                                // for the current detail: each pass overwrites them, and after the
                                // loop they hold the values of the last detail processed.
                                dashBoard.reportType = DashBoard.formatDateToDayMonth(dtl.getSalesDate());
                                // Slices use the detail's own sales amount, not the overall amount
                                // the bars use.
                                if (dtl.getSalesAmt() != null && dtl.getSalesAmt().doubleValue() != 0.0) {
                                    dashBoard.grossTotal = dtl.getSalesAmt();
                                    dtl.getSalesAmt().doubleValue();
                                } else {
                                    // a missing or zero amount still gets a small slice
                                    dashBoard.grossTotal = 2.0;
                                }
                                double amount = dashBoard.grossTotal;
                                slices.add(new PieEntry((float) amount, dashBoard.reportType));
                            }
                        }
                        // The list is reversed only after the data set is built from it; the loop
                        // below then rewrites each entry's label in place.
                        PieDataSet pieSeries = new PieDataSet("Sales by Date", slices);
                        Collections.reverse(slices);
                        for (PieEntry slice : slices) {
                            String label = slice.label;
                            // The slice value goes from float to string to double and is truncated
                            // to int. So y = 1234.7 gives amount 1234 and the label becomes "date
                            // ( 1234 )", while the 2.0 placeholder gives 2 and is shown as 0.
                            int amount = (int) Double.parseDouble(String.valueOf(slice.y));
                            // the placeholder slice is labelled with a zero amount
                            if (amount == 2.0) {
                                amount = 0;
                            }
                            slice.label = label + " ( " + amount + " )";
                        }
                        pieSeries.highlightEnabled = false;
                        // Typeface style 1 is bold in Android's Typeface constants; the colour
                        // values here and below are packed ARGB ints.
                        pieSeries.valueTypeface = Typeface.defaultFromStyle(1);
                        pieSeries.setColors(colors);
                        pieSeries.applyValueColor();
                        pieSeries.setValueTextSize(10.0F);
                        pieSeries.valueLineColor = -65536;
                        pieSeries.valueLinePartOffset = 80.0F;
                        PieData pieData = new PieData(pieSeries);
                        dashBoard.pieChart.setData(pieData);
                        dashBoard.pieChart.getDescription().enabled = false;
                        dashBoard.pieChart.setUsePercentValues(false);
                        dashBoard.pieChart.setDrawHoleEnabled(false);
                        dashBoard.pieChart.setTransparentCircleRadius(0.0F);
                        PieChart pieChart = dashBoard.pieChart;
                        EaseInterpolator easing = Interpolators.EASE;
                        ChartAnimator chartAnimator = pieChart.chartAnimator;
                        // ObjectAnimator drives the chart animator's phaseY property from 0 to 1
                        // over one second with the ease interpolator. The chart animator's own
                        // update listener is attached, so each new phase reaches it and the pie
                        // grows in.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", new float[]{0.0F, 1.0F});
                        animator.setInterpolator(easing);
                        animator.setDuration(1000);
                        animator.addUpdateListener(chartAnimator.updateListener);
                        animator.start();
                        dashBoard.pieChart.setDrawCenterText(false);
                        dashBoard.pieChart.setCenterTextSize(14.0F);
                        dashBoard.pieChart.setCenterTextColor(-16777216);
                        dashBoard.pieChart.setRotationEnabled(false);
                        dashBoard.pieChart.setDrawEntryLabels(false);
                        dashBoard.pieChart.setDrawMarkers(false);
                        dashBoard.pieChart.getLegend().enabled = true;
                        Legend legend = dashBoard.pieChart.getLegend();
                        legend.enabled = true;
                        legend.orientation = Legend.Orientation.VERTICAL;
                        legend.horizontalAlignment = Legend.HorizontalAlignment.LEFT;
                        legend.verticalAlignment = Legend.VerticalAlignment.TOP;
                        // Legend text is 10 on devices the helper reports as Mobile, ignoring
                        // case, and 16 on any other type.
                        if (DeviceTypeHelper.getDeviceType(dashBoard.getApplicationContext()).equalsIgnoreCase("Mobile")) {
                            dashBoard.pieChart.getLegend().setTextSize(10.0F);
                        } else {
                            dashBoard.pieChart.getLegend().setTextSize(16.0F);
                        }
                        dashBoard.pieChart.getLegend().textColor = -16777216;
                        legend.entrySpace = 7.0F;
                        dashBoard.pieChart.invalidate();
                        Objects.toString(response.raw());
                    }
                }
                return;
            default:
                if (response.isSuccessful()) {
                    // The total product count goes to pendingText, and the count whose active
                    // status is D, ignoring case, goes to growthText. For statuses A, D and d the
                    // views show 3 and 2.
                    List<ProductMasterResponse> data = ((ProductMasterMain) response.body()).getData();
                    dashBoard.pendingText.setText(String.valueOf(data.size()));
                    int inactiveCount = 0;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getActiveStatus().equalsIgnoreCase("D")) {
                            inactiveCount++;
                        }
                    }
                    dashBoard.growthText.setText(String.valueOf(inactiveCount));
                }
                return;
        }
    }
}
