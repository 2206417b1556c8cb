/*
 * Handles three dashboard Retrofit responses selected by kind. Kind 0 sorts a product card list
 * into two stock counters. Kind 1 takes the sales report list, writes the first report's totals,
 * and draws a weekly bar chart and a pie chart from the date-range details. Only after that does
 * it enqueue the product master request, whose answer DashBoardReportCallback with kind 1 writes
 * into the product counters. Any other kind counts delivered pre-orders. All three write straight
 * into the DashBoard's views and scratch fields, and every failure helper is empty, so a failed
 * call changes nothing.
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
import app.animation.IdentityInterpolator;

import app.api.RetailApiRetrofit;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import com.github.mikephil.charting.charts.PieChart;

import app.chartsupport.ChartUtils;

import com.example.retailapllication.DashBoard;
import com.example.retailapllication.bean.DashBoardReportChartDtl;
import com.example.retailapllication.bean.DashBoardReportMainGet;
import com.example.retailapllication.bean.DashBoardReportMainRes;
import com.example.retailapllication.bean.PreorderpendingMain;
import com.example.retailapllication.bean.PreorderpendingResponce;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import app.api.ApiHelpers;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import device.DeviceTypeHelper;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DashBoardStatsCallback implements Callback {
    /**
     * 0 is the stock counts, 1 the weekly sales charts, and any other value the delivered count;
     * onFailure dispatches on the same values.
     */
    public final int kind;
    public final DashBoard dashboard;

    public DashBoardStatsCallback(DashBoard dashBoard, int n) {
        this.kind = n;
        this.dashboard = dashBoard;
    }

    private final void logFailure(Call call, Throwable throwable) {
    }

    private final void reportFailure(Call call, Throwable throwable) {
    }

    private final void handleFailure(Call call, Throwable throwable) {
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int n = this.kind;
        if (n == 0) {
            this.logFailure(call, throwable);
            return;
        }
        if (n == 1) {
            this.reportFailure(call, throwable);
            return;
        }
        this.handleFailure(call, throwable);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        DashBoard dashBoard = this.dashboard;
        switch (this.kind) {
            case 0:
                if (response.isSuccessful()) {
                    List<ProductNewCardRes> data = ((ProductNewCardMain) ApiHelpers.getBody(response)).getData();
                    // products without detail, variant or stock entry
                    int noStockCount = 0;
                    // products in stock with an overall quantity of at most 3
                    int lowStockCount = 0;
                    // A null data list leaves both counters at zero, so both views show 0.
                    if (data != null) {
                        for (ProductNewCardRes res : data) {
                            // A product falls into noStockCount when it has no product detail,
                            // when its first detail has no variant, or when its first variant has
                            // no stock detail. Only the first detail and the first variant are
                            // examined.
                            boolean empty = res.getProductDetail().isEmpty();
                            StockdetailNew stock = null;
                            ProductDetail detail;
                            if (empty) {
                                detail = null;
                            } else {
                                detail = (ProductDetail) res.getProductDetail().get(0);
                            }
                            if (detail != null) {
                                ProdVariantDetail variant;
                                if (detail.getProdVariantDetails().isEmpty()) {
                                    variant = null;
                                } else {
                                    variant = (ProdVariantDetail) detail.getProdVariantDetails().get(0);
                                }
                                // With a variant, lowStockCount is checked first and noStockCount
                                // second, and the continue skips the fall-through increment. So
                                // one product can land in both: stock available Y, overall
                                // quantity 2 and an empty stock list counts once in each.
                                if (variant != null) {
                                    Double overAllQty = res.getOverAllQty();
                                    // The quantity limit is inclusive: 3.0 counts as low and 3.5
                                    // does not. Availability other than Y, ignoring case, never
                                    // counts as low.
                                    if (detail.getStockAvailable().equalsIgnoreCase("Y") && overAllQty <= 3.0) {
                                        lowStockCount++;
                                    }
                                    if (!variant.getStockDetails().isEmpty()) {
                                        stock = (StockdetailNew) variant.getStockDetails().get(0);
                                    }
                                    if (stock == null) {
                                        noStockCount++;
                                    }
                                    continue;
                                }
                            }
                            // Reached only when there is no detail or no variant.
                            noStockCount++;
                        }
                    }
                    dashBoard.cancelledText.setText(String.valueOf(noStockCount));
                    dashBoard.netText.setText(String.valueOf(lowStockCount));
                }
                return;
            case 1:
                if (response.isSuccessful()) {
                    // The list is stored on the dashboard before the status check. With status 1
                    // it must hold at least one report, since the first is read without a size
                    // check.
                    dashBoard.reports = ((DashBoardReportMainGet) ApiHelpers.getBody(response)).getData();
                    if (((DashBoardReportMainGet) response.body()).getStatusCode().intValue() == 1) {
                        DashBoardReportMainRes summary = dashBoard.reports.get(0);
                        dashBoard.totalOrdersText.setText(String.valueOf(summary.getOverAllOrderCount()));
                        TextView amountView = dashBoard.totalAmountText;
                        Double overAllSalesAmt = summary.getOverAllSalesAmt();
                        // The rupee sign is prefixed to the Double's default string, so 2500.0
                        // shows as ₹2500.0.
                        amountView.setText("\u20b9".concat(String.valueOf(overAllSalesAmt)));

                        List<DashBoardReportMainRes> reports = dashBoard.reports;
                        // Both formats follow the device locale; the label format gives day digits
                        // and a short month name for each end of a week range.
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        DateFormat labelFormat = new SimpleDateFormat("ddMMM", Locale.getDefault());
                        ArrayList<BarEntry> barPoints = new ArrayList<>();
                        ArrayList<String> labels = new ArrayList<>();
                        for (DashBoardReportMainRes report : reports) {
                            List<DashBoardReportChartDtl> chartDtl = report.getChartDtl();
                            if (chartDtl != null && !chartDtl.isEmpty()) {
                                // Points and labels are cleared for every report that has details,
                                // and the chart is rebuilt inside this loop, so only the last such
                                // report remains on screen.
                                barPoints.clear();
                                labels.clear();
                                for (int index = chartDtl.size() - 1; index >= 0; index--) {
                                    DashBoardReportChartDtl dtl = chartDtl.get(index);
                                    Double salesAmt = dtl.getOverAllSalesAmt();
                                    Calendar calendar = Calendar.getInstance();
                                    // barValue, weekStartLabel and weekEndLabel on the dashboard
                                    // are per-entry scratch fields; after the loop they hold the
                                    // index 0 entry's values, if that entry parsed.
                                    dashBoard.barValue = salesAmt != null ? salesAmt.floatValue() : 0.0F;
                                    // sales date holds a range "start - end"
                                    String[] range = dtl.getSalesDate().split(" - ");
                                    // Without " - " the split gives one element and range[1]
                                    // throws. The catch below then prints the trace and drops that
                                    // entry's bar and label; an unparseable date does the same.
                                    try {
                                        Date start = inputFormat.parse(range[0]);
                                        Date end = inputFormat.parse(range[1]);
                                        dashBoard.weekStartLabel = labelFormat.format(start);
                                        dashBoard.weekEndLabel = labelFormat.format(end);
                                        calendar.setTime(DashBoard.parseDate(dtl.getSalesDate()));
                                        calendar.add(Calendar.DAY_OF_YEAR, -1);
                                        // Walking indices downward and inserting each label at the
                                        // front leaves the labels in ascending index order. For
                                        // three entries the list grows as [L2], [L1, L2], [L0, L1,
                                        // L2], matching bars at x 0, 1 and 2.
                                        labels.add(0, dashBoard.weekStartLabel + "-" + dashBoard.weekEndLabel);
                                        // The bar's x is its detail index, and a null amount was
                                        // already turned into a zero-height bar above.
                                        barPoints.add(new BarEntry(index, dashBoard.barValue));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                BarDataSet barSeries = new BarDataSet(barPoints);
                                barSeries.setColors(Color.parseColor("#004BA9"));
                                BarData barData = new BarData(barSeries);
                                dashBoard.barChart.setData(barData);
                                ChartAnimator barAnimator = dashBoard.barChart.chartAnimator;
                                IdentityInterpolator linear = Interpolators.linear;
                                // phaseY is animated from 0 to 1 over one second with the linear
                                // interpolator, so the bars rise at a steady rate; the chart
                                // animator's update listener receives each step.
                                ObjectAnimator animator = ObjectAnimator.ofFloat(barAnimator, "phaseY",
                                        new float[]{0.0F, 1.0F});
                                animator.setInterpolator(linear);
                                animator.setDuration(1000);
                                animator.addUpdateListener(barAnimator.updateListener);
                                animator.start();
                                dashBoard.barChart.getDescription().enabled = false;
                                dashBoard.barChart.setDragEnabled(true);
                                dashBoard.barChart.setFitBars(true);
                                // At most four x units are visible at once, and the rest are
                                // reached by dragging, which is enabled above. The left axis is
                                // capped at 30000 whatever the data.
                                dashBoard.barChart.setVisibleXRangeMaximum(4.0F);
                                dashBoard.barChart.getAxisLeft().setAxisMaximum(30000.0F);
                                // The bar width is set on the data after it was attached to the
                                // chart, before the final invalidate.
                                barData.barWidth = 0.5F;
                                XAxis xAxis = dashBoard.barChart.getXAxis();
                                xAxis.position = XAxis.Position.BOTTOM;
                                xAxis.valueFormatter = new IndexAxisValueFormatter(labels);
                                xAxis.setGranularity(1.0F);
                                xAxis.granularityEnabled = true;
                                xAxis.drawGridLines = false;
                                xAxis.gridColor = -7829368;
                                xAxis.gridLineWidth = ChartUtils.dpToPixels(1.0F);
                                YAxis axisLeft = dashBoard.barChart.getAxisLeft();
                                axisLeft.drawGridLines = false;
                                axisLeft.gridColor = -7829368;
                                axisLeft.gridLineWidth = ChartUtils.dpToPixels(0.5F);
                                axisLeft.textColor = -16777216;
                                dashBoard.barChart.invalidate();
                            }
                        }

                        // The pie is built from every report's details, including any report whose
                        // bars were discarded by the clearing above.
                        List<DashBoardReportMainRes> pieReports = dashBoard.reports;
                        ArrayList<PieEntry> slices = new ArrayList<>();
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
                        for (DashBoardReportMainRes report : pieReports) {
                            List<DashBoardReportChartDtl> chartDtl = report.getChartDtl();
                            // As in the bar loop, reports without details are skipped, but every
                            // report adds slices, not just the last one.
                            if (chartDtl == null) {
                                continue;
                            }
                            for (int index = chartDtl.size() - 1; index >= 0; index--) {
                                DashBoardReportChartDtl dtl = chartDtl.get(index);
                                String[] range = dtl.getSalesDate().split(" - ");
                                // New formatters are created for each detail and use the default
                                // locale; the label shows both range ends as day-month-year joined
                                // by " - ".
                                DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
                                DateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
                                try {
                                    Date start = isoFormat.parse(range[0]);
                                    Date end = isoFormat.parse(range[1]);
                                    // On a parse failure or a missing range end, the exception is
                                    // printed and dateRangeLabel keeps the value from the previous
                                    // detail or an earlier response, so that slice reuses the
                                    // older label.
                                    dashBoard.dateRangeLabel = displayFormat.format(start) + " - " + displayFormat.format(end);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Unlike the report callback, slices here use the overall sales
                                // amount, the same field the bars use.
                                if (dtl.getOverAllSalesAmt() != null && dtl.getOverAllSalesAmt().doubleValue() != 0.0) {
                                    dashBoard.pieSalesAmount = dtl.getOverAllSalesAmt();
                                    dtl.getOverAllSalesAmt().doubleValue();
                                } else {
                                    // a missing or zero amount still gets a small slice
                                    dashBoard.pieSalesAmount = 2.0;
                                }
                                // pieSalesAmount and dateRangeLabel are dashboard scratch fields,
                                // overwritten for each detail.
                                slices.add(new PieEntry((float) dashBoard.pieSalesAmount, dashBoard.dateRangeLabel));
                            }
                        }
                        // The list is reversed only after the data set is built from it, and the
                        // loop below then rewrites each entry's label in place.
                        PieDataSet pieSeries = new PieDataSet("Sales by Date", slices);
                        Collections.reverse(slices);
                        for (PieEntry slice : slices) {
                            String label = slice.label;
                            // The value is truncated through a string round trip. y = 980.6 gives
                            // 980 and the label "range ( 980 )", while the placeholder 2.0 gives 2
                            // and is shown as 0.
                            int amount = (int) Double.parseDouble(String.valueOf(slice.y));
                            // the placeholder slice is labelled with a zero amount
                            if (amount == 2.0) {
                                amount = 0;
                            }
                            slice.label = label + " ( " + amount + " )";
                        }
                        pieSeries.highlightEnabled = false;
                        // Typeface style 1 is bold, the thirteen resource colours are handed to
                        // the slices, and the colour values below are packed ARGB ints.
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
                        ChartAnimator pieAnimator = pieChart.chartAnimator;
                        // The pie grows in over one second with the ease interpolator, driven the
                        // same way as the bar animation above.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(pieAnimator, "phaseY", new float[]{0.0F, 1.0F});
                        animator.setInterpolator(easing);
                        animator.setDuration(1000);
                        animator.addUpdateListener(pieAnimator.updateListener);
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
                        // Legend text is 10 when the helper reports the device as Mobile, ignoring
                        // case, and 16 otherwise.
                        if (DeviceTypeHelper.getDeviceType(dashBoard.getApplicationContext()).equalsIgnoreCase("Mobile")) {
                            dashBoard.pieChart.getLegend().setTextSize(10.0F);
                        } else {
                            dashBoard.pieChart.getLegend().setTextSize(16.0F);
                        }
                        dashBoard.pieChart.getLegend().textColor = -16777216;
                        legend.entrySpace = 7.0F;
                        dashBoard.pieChart.invalidate();
                        // The product master request is sent only after a successful status 1
                        // report has been drawn. Its answer goes to DashBoardReportCallback with
                        // kind 1, which fills pendingText and growthText; the IDs come from the
                        // dashboard's company, branch and app fields.
                        RetailApiRetrofit.getInstance();
                        RetailApiRetrofit.createService()
                                .getProductmasterget(dashBoard.companyId, dashBoard.branchId, dashBoard.appId)
                                .enqueue(new DashBoardReportCallback(dashBoard, 1));
                    }
                }
                return;
            default:
                if (response.isSuccessful()) {
                    // Counts pre-orders whose delivery status is D, ignoring case, into
                    // completedText; for statuses D, P and d the view shows 2. An unsuccessful
                    // response leaves it unchanged.
                    List<PreorderpendingResponce> data = ((PreorderpendingMain) response.body()).getData();
                    int deliveredCount = 0;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getDeliveryStatus().equalsIgnoreCase("D")) {
                            deliveredCount++;
                        }
                    }
                    dashBoard.completedText.setText(String.valueOf(deliveredCount));
                }
                return;
        }
    }
}
