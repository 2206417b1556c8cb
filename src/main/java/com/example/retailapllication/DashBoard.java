/*
 * Dashboard screen that reads the signed-in company, branch and app ids from shared preferences
 * and sends six asynchronous API calls with them. Each call is answered by a callback object that
 * receives this activity and an int selecting its task, so results come back through this object's
 * public views and fields rather than through return values. A switch swaps the bar and pie charts
 * and replays the shown chart's grow-in animation. The date row opens a range picker, and the
 * shortcut icon and the back key both lead to DashboardScreenMobile.
 */
package com.example.retailapllication;

import com.github.mikephil.charting.animation.ChartAnimator;
import app.animation.Interpolators;
import app.core3.DashBoardReportCallback;
import app.core3.DashBoardCountCallback;
import app.core3.DashBoardStatsCallback;
import app.reports.ResultCallback;

import base.BaseActivity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.example.retailapllication.bean.DashBoardReportMainRes;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.UtcDatesAccess;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.RetailApiRetrofit;

public class DashBoard extends BaseActivity {

    public List<DashBoardReportMainRes> reports = new ArrayList<>();
    public TextView totalSalesText, totalOrdersText, totalAmountText, pendingText,
            completedText, cancelledText, averageText, growthText, refundText, netText;




    public String currencyCode;
    public SharedPreferences loginPrefs, posPrefs;

    public int appId;
    public int branchId;
    public double netTotal;
    public double grossTotal;
    public String selectedPeriod;
    public int companyId;

    public ImageView shortcutIcon;
    public float scale = 0;
    public String fromdate = "", todate = "";

    public String reportType ="";
    // Working values of the chart callbacks (DashBoardStatsCallback).
    public float barValue;
    public String weekStartLabel, weekEndLabel, dateRangeLabel;
    public double pieSalesAmount;
    public LinearLayout dateRangeLayout;
    public BarChart barChart;
    public PieChart pieChart;
    public Switch chartToggle;
    public static int DEFAULT_FLAG;
    /**
     * Turns a "yyyy-MM-dd" string into a two-digit day followed directly by the device locale's
     * short month name. Both formats are built on each call because SimpleDateFormat is not
     * thread-safe. parse(String) reads from the start and ignores trailing text, so a date
     * followed by a time still parses.
     */
    public static String formatDateToDayMonth(String yyyyMMdd) {
        try {
            // 1. Create parser for the original format
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            // 2. Create formatter for the desired output
            SimpleDateFormat outputFormat = new SimpleDateFormat("ddMMM", Locale.getDefault());

            // 3. Parse the input string into a Date object
            Date date = inputFormat.parse(yyyyMMdd);

            // 4. Format the Date object to the new string format
            return outputFormat.format(date);

        } catch (ParseException e){
            e.printStackTrace();
            // A failed parse yields an empty label rather than null, so the caller can show it
            // directly; the stack trace only goes to the log.
            return ""; // Return empty string on error
        }
    }

    /**
     * Uses the same "yyyy-MM-dd" parse but returns the Date itself, at midnight in the default
     * time zone, or null on failure, so callers must check for null.
     */
    public static Date parseDate(String data) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return inputFormat.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, then DashboardScreenMobile is started with the
        // enter_right/exit_left slide.
        super.onBackPressed();

        Intent intent = new Intent(this, DashboardScreenMobile.class);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_right, R.anim.exit_left);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board_retail);
        String userName = "";
        // Both handles open the same preference file, so loginPrefs and posPrefs see the same
        // keys. Missing ids default to 0 and are passed unchanged to every API call below.
        loginPrefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        userName = loginPrefs.getString("userName", ""); // "" is default value if key not found
        posPrefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        companyId = posPrefs.getInt("CompId_GLOBAL", 0);
        branchId = posPrefs.getInt("BranchId_GLOBAL", 0);
        String branchName = posPrefs.getString("BranchName_GLOBAL", "");
        String userRole = posPrefs.getString("userType", "");
        appId = posPrefs.getInt("AppId_GLOBAL", 0);

        String phoneNumber = loginPrefs.getString("Mobile_Number_Login", "");

        // Fetching saved user data
        int savedUserId = posPrefs.getInt("userId", 0);



        barChart = findViewById(R.id.barChart);
        pieChart = findViewById(R.id.pieChart);
        chartToggle = findViewById(R.id.chartToggle);

        dateRangeLayout = findViewById(R.id.dateRangeLayout);
        totalSalesText = findViewById(R.id.totalSalesText);
        totalOrdersText = findViewById(R.id.totalOrdersText);
        totalAmountText = findViewById(R.id.totalAmountText);
        pendingText = findViewById(R.id.pendingText);
        completedText = findViewById(R.id.completedText);
        cancelledText = findViewById(R.id.cancelledText);
        averageText = findViewById(R.id.averageText);
        growthText = findViewById(R.id.growthText);
        refundText = findViewById(R.id.refundText);
        TextView headerText = findViewById(R.id.headerText);
        netText=findViewById(R.id.netText);
        shortcutIcon = findViewById(R.id.shortcutIcon);

        // Each tap builds a fresh range picker. The backward validator rejects days after the
        // instant from UtcDatesAccess.getTodayCalendar(), so future days cannot be picked. The
        // confirmed range goes to ResultCallback with this activity and selector 1.
        dateRangeLayout.setOnClickListener(v -> {


            MaterialDatePicker.Builder builder =
                    MaterialDatePicker.Builder.dateRangePicker();
            builder.setTitleText("Select a date range");
            builder.setInputMode(0);
            // Apply constraints
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setOpenAt(System.currentTimeMillis());

            Calendar today = UtcDatesAccess.getTodayCalendar();
            constraintsBuilder.setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(today.getTimeInMillis()));
            builder.setCalendarConstraints(constraintsBuilder.build());


            MaterialDatePicker picker = builder.build();

            picker.addOnPositiveButtonClickListener(new ResultCallback(this, 1));

            picker.show(getSupportFragmentManager(), "DATE_PICKER");
        });





        // Toggle logic
        chartToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked shows the pie chart and unchecked the bar chart, and the other chart is
            // hidden first. The shown chart's phaseY runs from 0 to 1 over 1000 ms on a linear
            // curve, with the animator's update listener applied at each step so the values grow
            // from zero.
            app.animation.IdentityInterpolator interpolator = Interpolators.linear;
            if (isChecked) {
                barChart.setVisibility(View.GONE);
                pieChart.setVisibility(View.VISIBLE);
                pieChart.invalidate();
                ChartAnimator chartAnimator = pieChart.chartAnimator;
                // ObjectAnimator finds phaseY through its setter by name, so renaming that
                // property on ChartAnimator stops the animation.
                ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0F, 1.0F);
                animator.setInterpolator(interpolator);
                animator.setDuration(1000);
                animator.addUpdateListener(chartAnimator.updateListener);
                animator.start();
            } else {
                pieChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
                ChartAnimator chartAnimator = barChart.chartAnimator;
                ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0F, 1.0F);
                animator.setInterpolator(interpolator);
                animator.setDuration(1000);
                animator.addUpdateListener(chartAnimator.updateListener);
                animator.start();
                barChart.invalidate();
            }
        });

        // getInstance() is called before every createService(), and each request is queued
        // asynchronously, so the callbacks can finish in any order. This endpoint takes app,
        // company, branch, while the others take company, branch, app. Its reply goes to
        // DashBoardReportCallback with selector 0, and the product master reply goes to selector
        // 1.
        RetailApiRetrofit.getInstance(); RetailApiRetrofit.createService()
                .getDashboardReport(appId, companyId, branchId)
                .enqueue(new DashBoardReportCallback(this, 0));

        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService()
                .getProductmasterget(companyId, branchId, appId)
                .enqueue(new DashBoardReportCallback(this, 1));

        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // Months start from 0
        int day = calendar.get(Calendar.DATE);

        // Month is shifted from Calendar's 0-based value to 1-based. Neither month nor day is
        // zero-padded, so single-digit values stay one digit in the string the server receives.
        String date=year + "-" + month + "-" + day;



                // Today's date is sent as both range bounds, so these two calls cover today only.
                // "P" is answered by DashBoardCountCallback with selector 1, and "D" by
                // DashBoardStatsCallback with selector 2.
                RetailApiRetrofit.getInstance(); RetailApiRetrofit.createService()
                        .getPreorderpendingMain(companyId, branchId, appId, "P", date, date)
                        .enqueue(new DashBoardCountCallback(this, 1));

                RetailApiRetrofit.getInstance(); RetailApiRetrofit.createService()
                        .getPreorderpendingMain(companyId, branchId, appId, "D", date, date)
                        .enqueue(new DashBoardStatsCallback(this, 2));

                // The customer list shares DashBoardCountCallback with the "P" call above, told
                // apart by selector 0.
                RetailApiRetrofit.getInstance();
                RetailApiRetrofit.createService()
                        .getCustomerMasterList(companyId, branchId, appId)
                        .enqueue(new DashBoardCountCallback(this, 0));


        // Product cards are requested with an empty name and answered by DashBoardStatsCallback
        // with selector 0.
        RetailApiRetrofit.getInstance(); RetailApiRetrofit.createService().getProductNewCardByName( companyId, branchId, appId,"")
                        .enqueue(new DashBoardStatsCallback(this, 0));
        // Opens the same screen with the same slide as the back key, but this activity is not
        // finished first, so it stays on the back stack.
        shortcutIcon.setOnClickListener(v -> {

            Intent intent = new Intent(this, DashboardScreenMobile.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_right, R.anim.exit_left);

        });

    }

}
