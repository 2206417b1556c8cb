/*
 * Shows a sales report for a chosen date range, either per item or per category, with a pie chart
 * in category mode and a search box, and can send the loaded data to a USB receipt printer.
 * onCreate reads the ids from shared preferences, binds the views and listeners, checks once for a
 * USB printer and loads today's item report. Each load clears its accumulated list, calls the
 * retail API asynchronously, sums the amounts into the total text and replaces the list adapter. A
 * category load also rebuilds the chart through setData. The reportMode string decides which load
 * runs, which list the search filters and what gets printed.
 */
package com.example.retailapllication.masters.itemwisesalesreport;
import com.github.mikephil.charting.animation.ChartAnimator;
import app.animation.Interpolators;

import app.dispatch.ServiceFactory;

import app.util.ViewInflater;

import base.BaseActivity;

import app.printing2.NetworkUtils;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import app.api.RetailApiRetrofit;
import app.api.CommonApiRetrofit;

import app.customer.BlockCipher;

import app.printing2.ReceiptBuilder;

import device.DeviceTypeHelper;

import config.AppConfig;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.CategoryReportMainGet;
import com.example.retailapllication.bean.CategoryReportResGet;
import com.example.retailapllication.bean.ItemWiseMainGet;
import com.example.retailapllication.bean.ItemWiseMainRes;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.github.mikephil.charting.charts.PieChart;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.github.mikephil.charting.components.Legend;

import app.report.ui.StartDateListener;
import app.report.ui.ReportAdapter;
import app.report.ui.EndDateListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemWiseSalesReport extends BaseActivity {

    @SuppressLint("NonConstantResourceId")
    public Button       refreshBtn;
    public TextView     totalAmountText;
    public EditText     fromDateEdit, toDateEdit;
    public RecyclerView reportRecycler;
    public ImageView    emptyImg,clearImg;
    public LinearLayout printLayout;


    public SharedPreferences preferences;
    /**
     * Branch name from preferences; the print receiver passes it into the report.
     */
    public String      branchName;


    /**
     * Query dates in year-month-day form, sent with both report requests; onCreate sets both to
     * today, while the text boxes show day-month-year.
     */
    public String fromDate, toDate;


    /**
     * Read from shared preferences in onCreate, defaulting to 0 when a key is absent, and sent
     * with every report request.
     */
    public int appId, compId, branchId;


    /**
     * Latest lists from the API; each successful load replaces one, and the search filter reads
     * from them.
     */
    public List<ItemWiseMainRes>      items      = new ArrayList<>();
    public List<CategoryReportResGet> categories = new ArrayList<>();




    /**
     * Search results; each stays null until the first text change in its mode, yet both are passed
     * to every adapter built here.
     */
    public ArrayList<ItemWiseMainRes>      filteredItems;
    public ArrayList<CategoryReportResGet> filteredCategories;

    /**
     * Search box and icons; jjj is hidden while the search box is shown.
     */
    public EditText     Tsearch;
    public ImageView    searchImg;
    public TextView     jjj;
    public Toolbar      toolbar;

    public MaterialSpinner spinner;
    public Switch chartSwitch;

    /**
     * Created only when printing is requested; onDestroy unregisters it if it is set.
     */
    public UsbPermissionReceiver mUsbPermissionActionReceiver;

    public FrameLayout chartLayout;

    public LinearLayout  chartSwitchLayout;


    public PieChart mChart;


    public TextView totalCountText;



    /**
     * Loads category totals for fromDate to toDate and pageNo with the flag "P", then fills the
     * total text, the chart and the list. categoriesAll is cleared before the call and refilled on
     * success, so printing sees only the latest result. runningTotal is not reset here, so callers
     * zero it first.
     */
    public final void loadCategoryReport() {
        categoriesAll.clear();
        NetworkUtils.showProgress(this);
        RetailApiRetrofit.getInstance();
        Call<CategoryReportMainGet> call = RetailApiRetrofit.createService().getCategoryReport(compId, branchId,appId, fromDate, toDate, pageNo, "P");
        call.enqueue(new Callback<CategoryReportMainGet>() {
            @Override
            public void onResponse(@NonNull Call<CategoryReportMainGet> call, @NonNull Response<CategoryReportMainGet> response) {
                // The dialog is dismissed before the status check, so it closes on both success
                // and error responses.
                NetworkUtils.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    double totalAmt=0;


                    // requireNonNull makes a successful response with no body throw
                    // NullPointerException here.
                    categories = Objects.requireNonNull(response.body()).getData();

                    // Sums as doubles: amounts 12.5 and 7.25 put "19.75" in the total text.
                    for(CategoryReportResGet map:categories){
                        totalAmt=totalAmt+map.getTotalAmt();
                    }
                    totalAmountText.setText(String.valueOf(totalAmt));

                    categoriesAll.addAll(categories);
                    // The chart is rebuilt before the empty check; an empty list leaves it with no
                    // slices, and the branch below then clears it.
                    setData(categories);
                    // Empty category list: hide the list, show the empty image, clear the chart
                    // and zero the count label.
                    if (items == null || categories.isEmpty()) {
                        reportRecycler.setVisibility(View.GONE);
                        emptyImg.setVisibility(View.VISIBLE);
                        mChart.clear();
                        totalCountText.setText("0");
                    } else {
                        emptyImg.setVisibility(View.GONE);
                        reportRecycler.setVisibility(View.VISIBLE);
                        // The adapter gets the current item search result, the new category list
                        // and the mode string.
                        ReportAdapter adapter = new ReportAdapter(filteredItems, response.body().getData(),reportMode);
                        reportRecycler.setHasFixedSize(true);
                        PayloadDispatcher.setLinearLayout(1, reportRecycler);
                        reportRecycler.setAdapter(adapter);
                    }


                } else {
                    response.message();
                    Toast.makeText(ItemWiseSalesReport.this,"something Went Wrong", Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void onFailure(@NonNull Call<CategoryReportMainGet> call, @NonNull Throwable t) {
                // The shared helper dismisses the progress dialog with the failure details; the
                // toast is then shown.
                ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);

                Toast.makeText(ItemWiseSalesReport.this,"something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds one pie slice per category, adds each non-placeholder amount into runningTotal and
     * shows it, then styles, animates and redraws the chart. Example: amounts 10.5 and 20.7 with
     * runningTotal at 0 give (int) 10.5 = 10, then (int) (10 + 20.7) = 30, so the count shows 30
     * while the total text shows 31.2.
     */
    private void setData(List<CategoryReportResGet> categories) {
        mChart = findViewById(R.id.chart1);
        totalCountText = findViewById(R.id.totalCount);
        ArrayList<PieEntry> yVals1 = new ArrayList<>();
        // Thirteen palette colors from resources, applied to the slices.
        int[] colors = new int[]{
                getResources().getColor(R.color.chart_color_1),
                getResources().getColor(R.color.chart_color_2),
                getResources().getColor(R.color.chart_color_3),
                getResources().getColor(R.color.chart_color_4),
                getResources().getColor(R.color.chart_color_5),
                getResources().getColor(R.color.chart_color_6),
                getResources().getColor(R.color.chart_color_7),
                getResources().getColor(R.color.chart_color_8),
                getResources().getColor(R.color.chart_color_9),
                getResources().getColor(R.color.chart_color_10),
                getResources().getColor(R.color.chart_color_11),
                getResources().getColor(R.color.chart_color_12),
                getResources().getColor(R.color.chart_color_13)
        };
        for (CategoryReportResGet modelClass : categories) {
            categoryName = modelClass.getProdCatName();
            // Zero or missing amounts get a placeholder slice of 2 and are not counted in the total
            if (modelClass.getTotalAmt() == null || modelClass.getTotalAmt() == 0) {
                amountVal = 2;
            } else {
                amountVal = modelClass.getTotalAmt();
                runningTotal = (int) (runningTotal + amountVal);
            }
            // Set on every pass, so an empty list leaves the label with its earlier text.
            totalCountText.setText(String.valueOf(runningTotal));
            yVals1.add(new PieEntry((float) amountVal, categoryName));
        }
        PieDataSet dataSet = new PieDataSet("", yVals1);
        // Reverses the entry order before the label pass below.
        Collections.reverse(yVals1);
        for (PieEntry entry : yVals1) {
            String label = entry.label;
            // Truncates the slice value: 150.75 labelled "Snacks" becomes "Snacks ( 150 )", and a
            // placeholder slice of 2 shows as "( 0 )".
            int value = (int) Double.parseDouble(String.valueOf(entry.y));
            if (value == 2.0) {
                value = 0;
            }
            entry.label = label + " ( " + value + " )";
        }
        dataSet.highlightEnabled = false;
        dataSet.valueTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        dataSet.setColors(colors);
        dataSet.applyValueColor();
        dataSet.setValueTextSize(12f);
        dataSet.valueLineColor = Color.RED;
        dataSet.valueLinePartOffset = 80f;



        PieData data1 = new PieData(dataSet);
        mChart.setData(data1);
        mChart.getDescription().enabled = (false);

        // Raw amounts, not percentages, are shown, on a solid pie with no hole.
        mChart.setUsePercentValues(false);
        mChart.setDrawHoleEnabled(false);
        mChart.setTransparentCircleRadius(0);
        ChartAnimator chartAnimator = mChart.chartAnimator;
        // Animates the chart's phaseY from 0 to 1 over one second; the chart's update listener
        // redraws on each frame, so the slices grow into place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
        animator.setInterpolator(Interpolators.EASE);
        animator.setDuration(1000);
        animator.addUpdateListener(chartAnimator.updateListener);
        animator.start();
        mChart.setDrawCenterText(false);
        mChart.setCenterTextSize(14f);
        mChart.setCenterTextColor(Color.BLACK);
        mChart.setRotationEnabled(false);
        // Entry labels are not drawn on the slices.
        mChart.setDrawEntryLabels(false);
        mChart.setDrawMarkers(false);

        mChart.getLegend().enabled = (true);
        Legend legend = mChart.getLegend();
        legend.enabled = (true);
        legend.orientation = Legend.Orientation.VERTICAL;
        legend.horizontalAlignment = Legend.HorizontalAlignment.LEFT;
        legend.verticalAlignment = Legend.VerticalAlignment.TOP;





        // A device type of "Mobile" gets 12f legend text; any other type gets 16f.
        if (DeviceTypeHelper.getDeviceType(getApplicationContext()).equalsIgnoreCase("Mobile")) {
            mChart.getLegend().setTextSize(12f);
        } else {
            mChart.getLegend().setTextSize(16f);
        }






        mChart.getLegend().textColor = (Color.BLACK);


        legend.entrySpace = 7f;


        // Forces a redraw with the new data and settings.
        mChart.invalidate();

    }


    public Switch     reportSwitch;
    public TextView   nameTv;
    /**
     * "I" selects items and "C" categories; reportSwitch sets it, and refresh, the search filter,
     * the adapters and the print receiver read it.
     */
    public String     reportMode   = "I";
    public LinearLayout categoryLayout, itemLayout;

    /**
     * Loads item totals for fromDate to toDate and pageNo, then fills the total text and the list.
     * itemsAll is cleared first and refilled only when the result is not empty, so printing never
     * mixes old and new data.
     */
    public final void loadItemReport() {


        itemsAll.clear();
        NetworkUtils.showProgress(this);
        RetailApiRetrofit.getInstance();
        Call<ItemWiseMainGet> call = RetailApiRetrofit.createService().getItemWiseSalesReport(compId, branchId, appId, fromDate, toDate, pageNo);
        call.enqueue(new Callback<ItemWiseMainGet>() {
            @Override
            public void onResponse(@NonNull Call<ItemWiseMainGet> call, @NonNull Response<ItemWiseMainGet> response) {
                NetworkUtils.progressDialog.dismiss();
                Objects.toString(response.raw());
                if (response.isSuccessful()) {

                    // Replaces the search source; a successful response with no body throws here.
                    items = response.body().getData();

                    // An empty list resets the total text to "0".
                    if(items.isEmpty()){
                        totalAmountText.setText("0");
                        emptyImg.setVisibility(View.VISIBLE);
                        reportRecycler.setVisibility(View.GONE);
                    }else {
                        double totalAmt = 0;
                        for (ItemWiseMainRes itemWiseMainRes : items) {
                            // Sums the item amounts as doubles for the total text.
                            totalAmt = totalAmt + itemWiseMainRes.getTotalAmt();
                        }
                        totalAmountText.setText(String.valueOf(totalAmt));
                        itemsAll.addAll(items);


                        Objects.toString(response.raw());
                        // The adapter gets the new item list, the current category search result
                        // and the mode.
                        ReportAdapter adapter = new ReportAdapter(response.body().getData(), filteredCategories,reportMode);
                        reportRecycler.setHasFixedSize(true);
                        PayloadDispatcher.setLinearLayout(1, reportRecycler);
                        reportRecycler.setAdapter(adapter);
                        emptyImg.setVisibility(View.GONE);
                        reportRecycler.setVisibility(View.VISIBLE);
                    }

                } else {
                    response.message();
                    Toast.makeText(ItemWiseSalesReport.this,"something Went Wrong", Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void onFailure(@NonNull Call<ItemWiseMainGet> call, @NonNull Throwable t) {
                // Same failure handling as the category load.
                ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);

                Toast.makeText(ItemWiseSalesReport.this,"something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }



    /**
     * Scratch values that setData writes for each category slice.
     */
    public double     amountVal;
    public String     categoryName;




    /**
     * Runs the default back handling, then opens DashBoardReport.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent navigate = new Intent(ItemWiseSalesReport.this, DashBoardReport.class);
        startActivity(navigate);
    }

    /**
     * Picks the phone or tablet layout, reads ids, binds views and listeners, probes for a
     * printer, starts the branch request, sets both dates to today and loads the item report.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Widths below the configured tablet threshold use the phone layout; both layouts must
        // contain every view id looked up below.
        if (metrics.widthPixels < AppConfig.getTabletWidthThreshold(getApplicationContext())) {
            setContentView(R.layout.activity_item_wise_sales_report);
        } else {
            setContentView(R.layout.activity_item_wise_sales_report_tablet);
        }


        // Ids default to 0 when keys are missing; the other reads here discard their results.
        preferences = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = preferences.getInt("AppId_GLOBAL", 0);
        compId = preferences.getInt("CompId_GLOBAL", 0);
        branchId = preferences.getInt("BranchId_GLOBAL", 0);
        preferences.getInt("userId", 0);
        preferences.getString("APP_NAME", "");
        preferences.getString("CompName_GLOBAL", "");
        branchName = preferences.getString("BranchName_GLOBAL", "");


        ////////////////////////////        REFERENCES         ////////////////////////////////////////////////


        refreshBtn = findViewById(R.id.refreshBtn);

        emptyImg = findViewById(R.id.emptyImg);
        fromDateEdit = findViewById(R.id.fromDate);
        toDateEdit = findViewById(R.id.toDate);
        reportRecycler = findViewById(R.id.itemReportRecycler);
        totalAmountText = findViewById(R.id.totalAmount);
        spinner = findViewById(R.id.reportTypeSpinner);
        searchImg = findViewById(R.id.searchImg);
        clearImg = findViewById(R.id.clearImg);
        Tsearch = findViewById(R.id.etSearch);
        jjj = findViewById(R.id.jjj);
        printLayout = findViewById(R.id.printLayout);
        toolbar=findViewById(R.id.toolbar);
        reportSwitch=findViewById(R.id.reportSwitch);
        LinearLayout firstLayout = findViewById(R.id.firstLayout);
        LinearLayout secondLayout = findViewById(R.id.secondLayout);
        nameTv=findViewById(R.id.nameTv);
        chartSwitch=findViewById(R.id.chartSwitch);
        chartSwitchLayout=findViewById(R.id.chartSwitchLayout);
        chartLayout=findViewById(R.id.chartLayout);
        itemLayout=findViewById(R.id.itemLayout);
        categoryLayout=findViewById(R.id.categoryLayout);
        mChart=findViewById(R.id.chart1);
        totalCountText=findViewById(R.id.totalCount);







        ////////////////////////////        EVENTS        ////////////////////////////////////////////////
        refreshBtn.setOnClickListener(e -> refresh());

        // Each switch resets runningTotal because setData only adds to it, so the previous
        // category total would carry into the new count.
        reportSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {


            if(isChecked){
                reportMode="C";

                nameTv.setText("Category Name");
                reportSwitch.setText("Category Wise Sales Report");
                runningTotal = 0;
                chartSwitchLayout.setVisibility(View.VISIBLE);
                 loadCategoryReport();
            }else{
                reportMode="I";
                nameTv.setText("Item Name");
                chartSwitchLayout.setVisibility(View.GONE);
                runningTotal = 0;
                reportSwitch.setText("Item Wise Sales Report");
                // setChecked(false) fires chartSwitch's listener when its state changes, restoring
                // the item and chart layouts before the item load.
                chartSwitch.setChecked(false);
               loadItemReport();
            }
        });


        // Checked shows only the category layout; unchecked shows the item and chart layouts.
        chartSwitch.setOnCheckedChangeListener((v, isChecked) ->{

            if(isChecked){
                itemLayout.setVisibility(View.GONE);
                chartLayout.setVisibility(View.GONE);
                categoryLayout.setVisibility(View.VISIBLE);
            }else{
                itemLayout.setVisibility(View.VISIBLE);
                chartLayout.setVisibility(View.VISIBLE);
                categoryLayout.setVisibility(View.GONE);
            }
        });

        // Tapping the toolbar opens DashBoardReport without finishing this screen.
        toolbar.setOnClickListener(moveBack-> {
            Intent callMenu = new Intent(this, DashBoardReport.class);
            startActivity(callMenu);
        });



        printLayout.setOnClickListener(v -> {

                // Printing needs a non-empty, non-zero total: "", "0" and "0.0" all lead to "No
                // Data Found", and non-numeric text would make parseDouble throw.
                if (!(totalAmountText.getText().toString().length()==0 || totalAmountText.getText().toString().equalsIgnoreCase("0") || Double.parseDouble(totalAmountText.getText().toString())==0)) {
                    // The flag is set once in onCreate, so a printer attached later is not seen
                    // until the screen is created again.
                    if (isDeviceAlreadyConnected == false) {
                        Toast.makeText(this, "Please Connect Printer!!!", Toast.LENGTH_SHORT).show();

                    } else if (isDeviceAlreadyConnected) {

                        Objects.toString(mUsbPermissionActionReceiver);
                        // A new receiver is stored so onDestroy can unregister it; it prints once
                        // permission is granted.
                        mUsbPermissionActionReceiver = new UsbPermissionReceiver(this);
                        ReceiptBuilder.requestUsbPermission(this, mUsbPermissionActionReceiver);
                        finish();
                    }
                } else {
                    Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
                }

        });


        // Printing is only offered when a USB printer connection is found
        try {
            // Any exception while probing counts as no printer.
            usb.UsbConnection usb = DeviceTypeHelper.getUsbConnection(this);

            UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
            Objects.toString(usbManager);
            Objects.toString(usb);

            if (usb == null || usbManager == null) {
                isDeviceAlreadyConnected = false;
            } else {
                isDeviceAlreadyConnected = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
            isDeviceAlreadyConnected = false;
            e.getLocalizedMessage();
        }


            // Shows the progress dialog and requests data for this branch with the code "AE"; the
            // BlockCipher callback, built with this screen and 7, receives the response.
            NetworkUtils.showProgress(this);
            CommonApiRetrofit.getInstance();
            CommonApiRetrofit.createService().getReportsSpinner(branchId, "AE").enqueue(new BlockCipher(this, 7));

        // The search icon swaps the title view for the search box and the clear icon.
        searchImg.setOnClickListener(search->{
            jjj.setVisibility(View.GONE);
            Tsearch.setVisibility(View.VISIBLE);
            clearImg.setVisibility(View.VISIBLE);
            searchImg.setVisibility(View.GONE);
        });




        // Clearing hides the search box, restores the title and rebuilds the adapter from the
        // filtered lists.
        clearImg.setOnClickListener(clear->{
            jjj.setVisibility(View.VISIBLE);
            Tsearch.setVisibility(View.GONE);
            // setText fires afterTextChanged, so the current mode's filtered list is rebuilt
            // before the adapter below uses it.
            Tsearch.setText("");


            clearImg.setVisibility(View.GONE);
            searchImg.setVisibility(View.VISIBLE);
            ReportAdapter adapter = new ReportAdapter(filteredItems, filteredCategories, reportMode);
            reportRecycler.setAdapter(adapter);

        });


        Tsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                // Filters the current mode's list with ViewInflater.containsText against each
                // lowercased name, then replaces the adapter; the other mode's filtered list is
                // passed through unchanged.
                if(reportMode.equals("I")){
                    filteredItems = new ArrayList<>();
                    for (ItemWiseMainRes productGetList : items) {
                        if (ViewInflater.containsText(s, productGetList.getProdName().toLowerCase())) {
                            filteredItems.add(productGetList);
                        }
                    }
                    String vv = String.valueOf(filteredItems.size());
                    ReportAdapter sgp = new ReportAdapter(filteredItems,filteredCategories,reportMode);
                    reportRecycler.setAdapter(sgp);
                }
                else {
                    {
                        filteredCategories = new ArrayList<>();
                        for (CategoryReportResGet productGetList : categories) {
                            if (ViewInflater.containsText(s, productGetList.getProdCatName().toLowerCase())) {
                                filteredCategories.add(productGetList);
                            }
                        }
                        String vv = String.valueOf(filteredCategories.size());
                        ReportAdapter sgp = new ReportAdapter(filteredItems,filteredCategories,reportMode);
                        reportRecycler.setAdapter(sgp);
                    }
                }


            }
        });




        Calendar c = Calendar.getInstance();

        // Display text is day-month-year; Calendar.MONTH counts from zero, so the +1 turns month
        // index 2 into "03".
        String formattedDate = String.format(Locale.getDefault(), "%02d-%02d-%04d",
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));

        Calendar today = Calendar.getInstance();
        // Query dates are year-month-day and both start as today, so the first load covers a
        // single day.
        toDate = fromDate = String.format(Locale.getDefault(), "%04d-%02d-%02d",
                today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));

        fromDateEdit.setText(formattedDate);
        toDateEdit.setText(formattedDate);

        // The first load is item mode, matching the default reportMode "I", for today's range.
        loadItemReport();



        // Date taps reset runningTotal before the picker opens; the picker's listener receives the
        // chosen date.
        fromDateEdit.setOnClickListener(DB -> {
            runningTotal = 0;
            datePickerDialog(fromDateEdit);
        });


        toDateEdit.setOnClickListener(DB -> {
            runningTotal = 0;
            datePickerDatDialog(toDateEdit);
        });

    }

    /**
     * Reloads the report of the mode shown.
     */
    private void refresh() {
        // Zeroed so that a category reload starts its count from nothing.
        runningTotal = 0;

        if (reportMode.equals("C")) {
            loadCategoryReport();
        } else {
            loadItemReport();
        }

    }

    /**
     * Integer sum of category amounts shown in totalCountText; setData only adds to it, so the
     * switch, refresh and date taps zero it first.
     */
    public int runningTotal = 0;

    @Override
    public final void onDestroy() {

        // unregisterReceiver throws for a receiver that was never registered, so the exception is
        // printed and the field is cleared either way.
        if (mUsbPermissionActionReceiver != null) {
            try {
                unregisterReceiver(mUsbPermissionActionReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mUsbPermissionActionReceiver = null;
        }

        try {
            unregisterReceiver(null);
            // Brings this screen's task to the front; failures in this block are printed, so
            // super.onDestroy() still runs.
            ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
            am.moveTaskToFront(getTaskId(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


        super.onDestroy();
    }

    /**
     * Latest loaded lists that the print receiver sends; each load clears its own list before its
     * request.
     */
    public final ArrayList<ItemWiseMainRes> itemsAll = new ArrayList<>();
    public final ArrayList<CategoryReportResGet> categoriesAll = new ArrayList<>();

    /**
     * Set once in onCreate from the USB probe; it gates printing.
     */
    public boolean isDeviceAlreadyConnected = false;

    public final ArrayList<String> itemBuffer = new ArrayList<>();
    public final ArrayList<Integer>categoryBuffer=new ArrayList<>();
    /**
     * Page number sent with both report requests; nothing here changes it from 0.
     */
    public int             pageNo               = 0;


    /**
     * Opens a picker that starts at today and blocks future dates; the StartDateListener receives
     * the chosen date and the text box.
     */
    private void datePickerDialog(EditText editText) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(ItemWiseSalesReport.this, new StartDateListener(this, editText), year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();


    }

    /**
     * Same picker for the end date, handled by EndDateListener.
     */
    private void datePickerDatDialog(EditText textView) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(ItemWiseSalesReport.this, new EndDateListener(this, textView), year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

}
