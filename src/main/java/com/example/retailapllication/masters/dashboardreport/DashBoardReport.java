/*
 * Shows a store's sales dashboard: a bar chart and a pie chart of sales per date range, plus
 * side-menu popups that open master screens, report screens, booking and login. onCreate picks a
 * phone or tablet layout by screen width, reads the company, branch and user ids from shared
 * preferences, enqueues the network requests and wires every listener. The responses arrive later
 * through the callback objects, each of which is handed this activity. The popups are rebuilt on
 * each tap and read the access flags, plan and feature lists as they stand then. The static
 * populateBarChart and populatePieChart take the activity and a report list and write chart and
 * running-total state back onto it.
 */
package com.example.retailapllication.masters.dashboardreport;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.animation.ChartAnimator;

import app.api.CommonApiRetrofit;
import app.api.RetailApiRetrofit;
import base.BaseActivity;
import app.callbacks.DashboardDateRangeCallback;
import config.AppConfig;
import app.dashboard.CancelMenuListener;
import app.dashboard.DashBoardFeatureCallback;
import app.dashboard.DashBoardReportCallback;
import app.dashboard.EmployeeMenuListener;
import app.dashboard.IntValueFormatter;
import app.dashboard.OffersMenuListener;
import app.dashboard.PaymentMenuListener;
import app.dashboard.ProductMenuListener;
import app.printing2.ReceiptBuilder;
import device.DeviceTypeHelper;
import dashboard.DashboardReportCallback;

import app.animation.Interpolators;

import com.github.mikephil.charting.components.Legend;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.MyApplications;
import com.example.retailapllication.R;
import com.example.retailapllication.SalesSetup.SalesetUp;
import com.example.retailapllication.TokenActivity;
import com.example.retailapllication.bean.BranchGropdownMain;
import com.example.retailapllication.bean.DashBoardReportChartDtl;
import com.example.retailapllication.bean.DashBoardReportMainRes;
import com.example.retailapllication.bean.EmpAccessMainRes;
import com.example.retailapllication.bean.LoginPreferenceCheckMainRes;
import com.example.retailapllication.masters.Ledger.LedgerMainActivity;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.configmaster.ConfigMasterMain;
import com.example.retailapllication.masters.customermaster.CustomerMasterMain;
import com.example.retailapllication.masters.datewisesalesreport.DateWiseSalesReport;
import com.example.retailapllication.masters.dinein.DineInMainActivity;
import com.example.retailapllication.masters.extracharges.ExtraChargesMain;
import com.example.retailapllication.masters.itemwisesalesreport.ItemWiseSalesReport;
import com.example.retailapllication.masters.kot.KOTMainActivity;
import com.example.retailapllication.masters.preferencesettingmaster.PreferenceMainActivity;
import com.example.retailapllication.masters.lorveno.LorveNoMain;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.datepicker.UtcDatesAccess;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import io.paperdb.Paper;

import java.text.ParseException;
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

/**
 * Fields are public because code outside the instance reaches them through a reference to it: the
 * static chart builders below use the instance passed in, and the callbacks and menu listeners
 * built in onCreate are each constructed with this activity.
 */
public class DashBoardReport extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public TextView reportLabelOne, reportLabelTwo, reportLabelThree, reportLabelFour, reportLabelFive,
            reportLabelSix, reportLabelSeven, reportLabelEight, reportLabelNine, reportLabelTen, reportLabelEleven,
            reportLabelTwelve, reportLabelThirteen, reportLabelFourteen, reportLabelFifteen, reportLabelSixteen;
    public TextView itemWiseSalesMenuItem, dateWiseSalesMenuItem, kotMenuItem, ledgerMenuItem;
    public TextView reportHeaderOne, reportHeaderTwo, reportHeaderThree, reportHeaderFive, reportHeaderSix,
            backToLoginText, cancelMenuItem;
    public TextView pieCenterText;
    public TextView summaryTextOne, summaryTextTwo, summaryTextThree, summaryTextFour, summaryTextFive,
            summaryTextSix, summaryTextSeven, summaryTextEight;
    public TextView avatarText;
    public TextView configMenuItemHolder, preferenceMenuItem, dineInMenuItem, taxMenuItem, productMenuItem,
            customerMenuItem, employeeMenuItem, salesSetupMenuItem, kioskMenuItem, cancelMenuItemHolder,
            extraChargesMenuItem, offersMenuItem, paymentMenuItem;
    public TextView footerTextOne, footerTextTwo;
    public TextView todayOrdersText, salesTotalText, netSalesText, ordersCountText, grossSalesText, discountText,
            cashOrdersText, cashText, cardText, welcomeText, dateRangeButton;
    public TextView popupLabelOne, popupLabelTwo, popupLabelThree, popupLabelFour, popupLabelFive, popupLabelSix,
            popupLabelSeven, popupLabelEight, popupLabelNine, popupLabelTen, popupLabelEleven, popupLabelTwelve,
            popupLabelThirteen, popupLabelFourteen, popupLabelFifteen, popupLabelSixteen;
    public ImageView todayOrdersIcon, ordersCountIcon, cashOrdersIcon, leftPanelIcon, leftPanelIconTwo;
    public LinearLayout menuToggleLayout,
            menuPopupButton,
            bookingButton,
            salesFilterLayout,
            reportsButtonLayout,
            switchBranchButton,
            loginButton,
            logoutButton,
            emptyChartPanel,
            leftPanel,
            rightPanel,
            branchPanel,
            ordersCountLayout,
            cashOrdersLayout,
            salesTotalLayout,
            appsLayout;
    // The order and sales figures and the filter panels of the summary (DashBoardReportCallback,
    // DashBoardFeatureCallback, DashboardDateRangeCallback).
    public TextView cashTextTwo, chartIcon, dineInOrdersText, overallSalesText, overallTakeAwayAmountText,
            overallTakeAwayOrdersText, pieLegendTextOne, summaryDetailText, summaryNoteText;
    public LinearLayout filterPanel, secondaryFilterPanel, branchDropdownLayout, optionsPanel;
    // The entries of the menu popups (the *MenuListener classes bind them when a popup opens).
    public TextView offerLabel, itemWiseOfferLabel, salesWiseOfferLabel, quantityWiseOfferLabel, quameDexLabel,
            loyaltyCardsLabel, couponWiseOfferLabel, buyXGetXOrYLabel, promoCodeLabel, offerCodeLabel,
            comboLabel, comboPriceLabel, comboProductLabel, cancelApplicableProductsLabel,
            cancelRescheduleRulesLabel, cancelPaymentChangeLabel, configMenuItem, reportLabelTop,
            reportLabelSecond, reportLabelThird, paymentOptionsLabel, paymentDetailsLabel, talviVoLabel,
            productLabel, supplierLabel, priceChangeLabel, purchaseLabel, welcomeSubtext, reportHeaderSeven,
            purchaseOrderLabel, purchaseEntryLabel, purchaseReturnLabel;
    public BarChart barChart;
    public PieChart pieChart;
    public PopupWindow menuPopup;
    public PopupWindow reportsPopup;
    public SharedPreferences globalPrefs, loginPrefs;
    public Switch chartToggleSwitch;
    public MaterialSpinner branchSpinner;
    public MaterialDatePicker<Long> fromDatePicker, toDatePicker;
    public TextInputEditText fromDateField, toDateField;

    /**
     * Read from POZO_RETAIL with 0 as the fallback for a missing key. branchId is overwritten with
     * the branchIds entry whenever a branch is picked in the spinner.
     */
    public int appId, branchId, companyId, userId;
    /**
     * Taken from branchNumbers at the picked spinner position and sent as the branch of the
     * dashboard request that follows the pick, while branchId takes the branchIds entry at the
     * same position.
     */
    public int selectedBranchId;
    /**
     * When screenWidthPx is below widthThresholdPx the phone layout, the phone side-menu weights
     * and the button-anchored reports popup are used; otherwise the tablet variants apply.
     */
    public int screenWidthPx;
    public int widthThresholdPx;
    /**
     * Both are set back to 0 when the date range button is tapped or a branch is picked.
     * populatePieChart adds every nonzero row to totalSalesAmount and never clears it, so without
     * these resets a second load would add onto the first load's total.
     */
    public int rangeSelectionCount = 0;
    public int totalSalesAmount = 0;
    public double pendingSalesAmount;
    /**
     * Sales of the pie row handled last, or the placeholder 2.0 when that row's amount is null or
     * zero.
     */
    public double lastOverallSales;
    /**
     * Float sales of the bar row handled last, 0 when that row's amount is null.
     */
    public float lastSalesAmount = 0.0F;

    public String userName, mobileNumber, branchName, userType;
    /**
     * The "N" default keeps the Dine In menu item and the KOT report hidden for every user type
     * until it is set to Y.
     */
    public String extraAccessFlag = "N";
    /**
     * Compared with "Advance" and "Pro" when the sales setup and kiosk items are shown; the "No"
     * default hides them unless enabledFeatures lists the matching feature.
     */
    public String licensePlan = "No";
    /**
     * Start and end of the last range parsed by populateBarChart, both in dd-MM-yyyy; they stay
     * empty if no row parses.
     */
    public String fromDateText = "", toDateText = "";
    /**
     * Replaced in onCreate by the appAccess intent extra, so it is null when the extra is absent;
     * "Yes" switches the screen into branch mode, and every later comparison either checks for
     * null first or calls equalsIgnoreCase on the literal.
     */
    public String appAccess = "No";
    /**
     * Y while the side menu is narrowed. The popups then open at half the x offset, 60 px instead
     * of 120, so they sit beside the thinner menu.
     */
    public String menuCollapsedFlag = "N";
    /**
     * Label of the last pie row in dd-MM-yyyy - dd-MM-yyyy form; a row whose dates fail to parse
     * keeps the label of the row before it.
     */
    public String lastRangeText;
    public String branchIdName, exportPerFlag;

    /**
     * Per-screen flags compared with Y. In each check a flag is read only after
     * employeeAccessNames contains its screen name, so a flag that was never filled is
     * dereferenced only when that name is present.
     */
    public String commonMasterAccess, preferenceAccess, dineInAccess, customerAccess, extraChargesAccess,
            salesSetupAccess, kioskSetupAccess;
    public String taxAccess = "No";
    public String productAccess, supplierAccess, priceChangeAccess, productCatalogueAccess;
    public String purchaseQuotationAccess, purchaseOrderAccess, purchaseEntryAccess, purchaseReturnAccess;
    public String employeeAccess, shiftAccess, employeeAccessLogFlag;
    public String comboProductAccess, comboPriceAccess;
    public String offerAccess, itemWiseOfferAccess, salesWiseOfferAccess, quantityWiseOfferAccess, buyGetOfferAccess,
            loyaltyCardsAccess, quameDexAccess, couponWiseOfferAccess, promoCodeAccess, offerCodeAccess;
    public String paymentOptionsAccess, paymentDetailsAccess, talviVo;
    public String cancelApplicableAccess, cancelRescheduleAccess, cancelPaymentAccess;
    public String itemWiseSalesAccess, dateWiseSalesAccess, ledgerAccessMenuItem, salesKotAccess, salesAccess;
    // Access flags of the employee access list that DashBoardReportCallback sets and the menus read.
    public String extraChargesFlag, salesSetupFlag, employeeAccessFlag, commonMasterFlag, preferenceFlag, ledgerAccess,
            kotAccess, productCatalogueFlag, priceChangeFlag, kioskSetupFlag;
    /** The subscribed plan's name (the pricing features request). */
    public String pricingName;

    /**
     * Group flags set only by applyEmployeeAccess, and only for Employee users. They decide the
     * master menu button and the grouped popup items; for other users they stay false, and the
     * popup shows those items outright without reading them.
     */
    public boolean hasProductAccess = false, hasEmployeeAccess = false, hasOfferAccess = false, hasPaymentAccess = false,
            hasCancelAccess = false, hasPurchaseAccess = false, hasComboAccess = false;

    /**
     * Raw list searched with contains for "Custom Layout" and "Kiosk Sales"; while it is empty
     * those two items depend on the plan alone.
     */
    public final ArrayList enabledFeatures = new ArrayList<>();
    public List<LoginPreferenceCheckMainRes> loginPreferences = new ArrayList<>();
    public List<DashBoardReportMainRes> dashboardReports = new ArrayList<>();
    /**
     * Three parallel lists indexed by spinner position: branchNames feeds the spinner, branchIds
     * is parsed into branchId and branchNumbers into selectedBranchId. They must stay the same
     * length and hold numeric Strings, or the casts and parseInt in the spinner listener throw.
     */
    public final ArrayList branchNames = new ArrayList<>();
    public final ArrayList branchIds = new ArrayList<>();
    public final ArrayList branchNumbers = new ArrayList<>();
    public List<EmpAccessMainRes> employeeAccessList = new ArrayList<>();
    /**
     * Names of the screens granted to an employee, such as "Sales" or "Ledger"; every employee
     * check pairs a contains test on this list with the matching Y flag.
     */
    public final ArrayList employeeAccessNames = new ArrayList<>();


    /**
     * Reformats a yyyy-MM-dd date as dd-MM-yyyy in the default locale. DateFormat.parse stops
     * after the date, so trailing text such as a second date is ignored; text that does not start
     * with a date prints a stack trace and yields an empty string.
     */
    public static String formatSalesDate(String salesDate) {
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            Date date = originalFormat.parse(salesDate);
            return newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True only while the activity is neither finishing nor destroyed; the reports popup checks it
     * so that a tap landing while the screen closes opens no window.
     */
    public final boolean isActivityActive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Resets both charts and the summary figures before fresh data is shown: amounts become blank,
     * the empty-chart panel is hidden and the three order counters read "0 Orders".
     */
    public final void clearDashboardViews() {
        barChart.clear();
        pieChart.clear();

        emptyChartPanel.setVisibility(View.GONE);
        barChart.invalidate();

        salesTotalText.setText("");
        salesTotalText.setText("");
        netSalesText.setText("");
        discountText.setText("");
        grossSalesText.setText("");
        cashText.setText("");
        cardText.setText("");

        ordersCountText.setText("0 Orders");
        cashOrdersText.setText("0 Orders");
        todayOrdersText.setText("0 Orders");
    }

    /**
     * Recomputes the has* group flags and shows or hides the master menu, reports and booking
     * buttons from employeeAccessNames and the per-screen flags. Only Employee users are filtered;
     * for others only the booking button is touched. The popups read the group flags later, so the
     * result depends on the access list and flags having been filled before the call.
     */
    public final void applyEmployeeAccess() {
        if (userType != null && userType.equalsIgnoreCase("Employee")) {
            // Purchase is computed first because the product group includes it; any one of the
            // four purchase screens grants it.
            hasPurchaseAccess =
                    (employeeAccessNames.contains("Purchase Quotation") && purchaseQuotationAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Purchase Order") && purchaseOrderAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Purchase Entry") && purchaseEntryAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Purchase Return") && purchaseReturnAccess.equalsIgnoreCase("Y"));

            // A single granted screen is enough: for example Supplier with flag Y alone makes
            // hasProductAccess true and shows the Product item.
            hasProductAccess =
                    (employeeAccessNames.contains("Product") && productAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Supplier") && supplierAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Price Change") && priceChangeFlag.equalsIgnoreCase("Y")) ||
                            hasPurchaseAccess ||
                            (employeeAccessNames.contains("Product Catalogue") && productCatalogueFlag.equalsIgnoreCase("Y"));

            hasEmployeeAccess =
                    (employeeAccessNames.contains("Shift") && shiftAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Employee") && employeeAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Employee Access") && employeeAccessLogFlag.equalsIgnoreCase("Y"));

            // Combo is computed before offers because the offer group includes it.
            hasComboAccess =
                    (employeeAccessNames.contains("Combo Product") && comboProductAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Combo Price") && comboPriceAccess.equalsIgnoreCase("Y"));

            hasOfferAccess =
                    (employeeAccessNames.contains("Offer") && offerAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Item Wise Offer") && preferenceAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Sales Wise Offer") && priceChangeAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Quantity Wise Offer") && productCatalogueAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Buy X and Get X or Y") && extraChargesAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Loyalty Cards") && salesSetupAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Bundle Offer") && kioskSetupAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Coupon Wise Offer") && employeeAccessFlag.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Promo Code") && promoCodeAccess.equalsIgnoreCase("Y")) || hasComboAccess ||
                            (employeeAccessNames.contains("Offer Code") && offerCodeAccess.equalsIgnoreCase("Y"));

            hasPaymentAccess =
                    (employeeAccessNames.contains("Payment Options") && commonMasterAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Payment Details") && paymentDetailsAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Payment Device Access") && talviVo.equalsIgnoreCase("Y"));

            hasCancelAccess =
                    (employeeAccessNames.contains("Cancel Applicable Products") && cancelApplicableAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Cancel Reschedule Rules") && cancelRescheduleAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Cancel Payment Change") && cancelPaymentAccess.equalsIgnoreCase("Y"));

            // The master menu button shows when any master screen or any group flag above is
            // granted, and is hidden otherwise, including when the access list is still empty.
            boolean masterAccessValid = (employeeAccessNames.contains("Common Master") && commonMasterFlag.equalsIgnoreCase("Y")) ||
                    (employeeAccessNames.contains("Preference") && preferenceFlag.equalsIgnoreCase("Y")) ||
                    (employeeAccessNames.contains("Dine In") && dineInAccess.equalsIgnoreCase("Y")) ||
                    (employeeAccessNames.contains("Tax") && taxAccess.equalsIgnoreCase("Y")) ||
                    (employeeAccessNames.contains("Customer") && customerAccess.equalsIgnoreCase("Y")) ||
                    (employeeAccessNames.contains("Extra Charges") && extraChargesFlag.equalsIgnoreCase("Y")) ||
                    hasProductAccess || hasEmployeeAccess || hasOfferAccess ||
                    hasPaymentAccess || hasCancelAccess || hasPurchaseAccess || hasComboAccess ||
                    (employeeAccessNames.contains("Sales Setup") && salesSetupFlag.equalsIgnoreCase("Y")) ||
                    (employeeAccessNames.contains("Kiosk Setup") && kioskSetupFlag.equalsIgnoreCase("Y"));

            // Visibility follows the result both ways, so a later call with a filled access list
            // can show the button again.
            menuPopupButton.setVisibility(masterAccessValid ? View.VISIBLE : View.GONE);
        }

        if (userType != null && userType.equalsIgnoreCase("Employee")) {
            // The reports button needs just one of the four report screens with its flag.
            boolean reportAccessValid =
                    (employeeAccessNames.contains("Item Wise Sales Report") && itemWiseSalesAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Date Wise Sales Report") && dateWiseSalesAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("Ledger") && ledgerAccess.equalsIgnoreCase("Y")) ||
                            (employeeAccessNames.contains("KOT") && kotAccess.equalsIgnoreCase("Y"));

            reportsButtonLayout.setVisibility(reportAccessValid ? View.VISIBLE : View.GONE);
        }

        // Employees need the Sales screen with flag Y. Every other user sees booking unless
        // appAccess equals "Yes" ignoring case, so a null appAccess leaves it visible.
        if (userType != null && userType.equalsIgnoreCase("Employee")) {
            boolean employeeSalesAccessValid = employeeAccessNames.contains("Sales") && salesAccess.equalsIgnoreCase("Y");
            bookingButton.setVisibility(employeeSalesAccessValid ? View.VISIBLE : View.GONE);
        } else {
            boolean isYes = "Yes".equalsIgnoreCase(appAccess);
            bookingButton.setVisibility(isYes ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Parses the leading yyyy-MM-dd of the text into a Date; returns null after printing a stack
     * trace when no date can be read, so callers have to handle null.
     */
    public static Date parseSalesDate(String salesDate) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return inputFormat.parse(salesDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the whole screen in one pass: layout, view binding, preference reset, ids, network
     * requests and every listener. The requests are only enqueued, so their responses arrive after
     * this method returns; all code below that reads access flags, branch lists or feature lists
     * sees their initial values.
     */
    @Override
    @SuppressLint("MissingInflatedId")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get screen width
        DisplayMetrics displayMetrics = new DisplayMetrics();

        // Width in physical pixels of the default display, compared with the threshold from
        // AppConfig; both layouts are then bound through the same view ids.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Paper has to be initialised with a context before Paper.book() is used, as the logout
        // button does.
        Paper.init(this);
        screenWidthPx = displayMetrics.widthPixels;

        widthThresholdPx = AppConfig.getTabletWidthThreshold(getApplicationContext());

        if (screenWidthPx < widthThresholdPx) {
            setContentView(R.layout.activity_mobile_dash_board_report);
        } else {

            setContentView(R.layout.activity_dash_board_report);
        }

        menuToggleLayout = findViewById(R.id.menuToggleLayout);
        LinearLayout menuHeaderLayout = findViewById(R.id.menuHeaderLayout);
        TextView menuHeaderText = findViewById(R.id.menuHeaderText);
        LinearLayout menuItem = findViewById(R.id.menuItem);
        menuPopupButton = findViewById(R.id.menuPopupButton);
        bookingButton = findViewById(R.id.bookingButton);
        salesFilterLayout = findViewById(R.id.salesFilterLayout);
        reportsButtonLayout = findViewById(R.id.reportsButtonLayout);
        switchBranchButton = findViewById(R.id.switchBranchButton);
        loginButton = findViewById(R.id.loginButton);
        logoutButton = findViewById(R.id.logoutButton);
        reportHeaderOne = findViewById(R.id.reportHeaderOne);
        reportHeaderTwo = findViewById(R.id.reportHeaderTwo);
        reportHeaderThree = findViewById(R.id.reportHeaderThree);
        reportHeaderSix = findViewById(R.id.reportHeaderSix);
        backToLoginText = findViewById(R.id.backToLoginText);
        cancelMenuItem = findViewById(R.id.cancelMenuItem);
        reportHeaderFive = findViewById(R.id.reportHeaderFive);
        LinearLayout chartLayout = findViewById(R.id.chartLayout);

        // Panels
        leftPanel = findViewById(R.id.leftPanel);
        rightPanel = findViewById(R.id.rightPanel);
        leftPanelIconTwo = findViewById(R.id.leftPanelIconTwo);
        leftPanelIcon = findViewById(R.id.leftPanelIcon);

        branchSpinner = findViewById(R.id.branchSpinner);
        branchPanel = findViewById(R.id.branchPanel);

        barChart = findViewById(R.id.HorizontalBarChart);
        pieChart = findViewById(R.id.pieChart);

        todayOrdersText = findViewById(R.id.todayOrdersText);
        TextView todayOrdersLabel = findViewById(R.id.todayOrdersLabel);
        todayOrdersIcon = findViewById(R.id.todayOrdersIcon);
        salesTotalText = findViewById(R.id.salesTotalText);
        netSalesText = findViewById(R.id.netSalesText);
        TextView ordersCountLabel = findViewById(R.id.ordersCountLabel);
        ordersCountText = findViewById(R.id.ordersCountText);
        ordersCountIcon = findViewById(R.id.ordersCountIcon);
        grossSalesText = findViewById(R.id.grossSalesText);
        discountText = findViewById(R.id.discountText);
        TextView cashOrdersLabel = findViewById(R.id.cashOrdersLabel);
        cashOrdersText = findViewById(R.id.cashOrdersText);
        cashOrdersIcon = findViewById(R.id.cashOrdersIcon);
        cashText = findViewById(R.id.cashText);
        cardText = findViewById(R.id.cardText);
        welcomeText = findViewById(R.id.welcomeText);
        toDateField = findViewById(R.id.toDateField);
        fromDateField = findViewById(R.id.fromDateField);
        dateRangeButton = findViewById(R.id.dateRangeButton);
        ordersCountLayout = findViewById(R.id.ordersCountLayout);
        cashOrdersLayout = findViewById(R.id.cashOrdersLayout);
        salesTotalLayout = findViewById(R.id.salesTotalLayout);
        avatarText = findViewById(R.id.avatarText);
        appsLayout = findViewById(R.id.appsLayout);
        footerTextOne = findViewById(R.id.footerTextOne);
        footerTextTwo = findViewById(R.id.footerTextTwo);

        chartToggleSwitch = findViewById(R.id.chartToggleSwitch);
        pieCenterText = findViewById(R.id.pieCenterText);
        emptyChartPanel = findViewById(R.id.emptyChartPanel);
        cashTextTwo = findViewById(R.id.cashTextTwo);
        chartIcon = findViewById(R.id.chartIcon);
        dineInOrdersText = findViewById(R.id.dineInOrdersText);
        overallSalesText = findViewById(R.id.overallSalesText);
        overallTakeAwayAmountText = findViewById(R.id.overallTakeAwayAmountText);
        overallTakeAwayOrdersText = findViewById(R.id.overallTakeAwayOrdersText);
        pieLegendTextOne = findViewById(R.id.pieLegendTextOne);
        summaryDetailText = findViewById(R.id.summaryDetailText);
        summaryNoteText = findViewById(R.id.summaryNoteText);
        filterPanel = findViewById(R.id.filterPanel);
        secondaryFilterPanel = findViewById(R.id.secondaryFilterPanel);
        branchDropdownLayout = findViewById(R.id.branchDropdownLayout);
        optionsPanel = findViewById(R.id.optionsPanel);

        summaryTextOne = findViewById(R.id.summaryTextOne);
        summaryTextTwo = findViewById(R.id.summaryTextTwo);
        summaryTextThree = findViewById(R.id.summaryTextThree);
        summaryTextFour = findViewById(R.id.summaryTextFour);
        summaryTextFive = findViewById(R.id.summaryTextFive);
        summaryTextSix = findViewById(R.id.summaryTextSix);
        summaryTextSeven = findViewById(R.id.summaryTextSeven);
        summaryTextEight = findViewById(R.id.summaryTextEight);

        // Both files are wiped on each entry. The Takeaway file is refilled just below, and those
        // values survive because apply() calls take effect in the order they are made.
        SharedPreferences prefs = getSharedPreferences("YourPreferencesName", MODE_PRIVATE);
        prefs.edit().clear().apply();

        SharedPreferences prefs1 = getSharedPreferences("Takeaway", MODE_PRIVATE);
        prefs1.edit().clear().apply();

        appAccess = getIntent().getStringExtra("appAccess");

        // loginPrefs and globalPrefs open the same POZO_RETAIL file. Missing ints read as 0 and
        // missing strings as empty, so userType is never null here.
        loginPrefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        userName = loginPrefs.getString("userName", "");
        globalPrefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        companyId = globalPrefs.getInt("CompId_GLOBAL", 0);
        branchId = globalPrefs.getInt("BranchId_GLOBAL", 0);
        branchName = globalPrefs.getString("BranchName_GLOBAL", "");
        userType = globalPrefs.getString("userType", "");
        appId = globalPrefs.getInt("AppId_GLOBAL", 0);
        mobileNumber = loginPrefs.getString("Mobile_Number_Login", "");

        userId = globalPrefs.getInt("userId", 0);

        // Re-seeds the take-away defaults: take-away checked in dine-in and the type set to Take.
        SharedPreferences.Editor editor = getSharedPreferences("Takeaway", MODE_PRIVATE).edit();
        editor.putString("takeawaycheckedindinein", "Y");
        editor.putString("typeCheck", "Take");
        editor.apply();

        // Only employees fetch their access list; other users never fill employeeAccessNames, and
        // their side of each check does not read it.
        if (userType != null && userType.equalsIgnoreCase("Employee")) {
            RetailApiRetrofit.getInstance();
            RetailApiRetrofit.createService().getEmpAccessMainMob(userId, appId, companyId, branchId)
                    .enqueue(new DashBoardReportCallback(this, 2));
        }

        // The same callback class is created with 1 for dashboard reports, 2 for the employee
        // access list and the branch dropdown, and 0 for pricing features; each instance receives
        // this activity.
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getDashboardReport(appId, companyId, branchId)
                .enqueue(new DashBoardReportCallback(this, 1));

        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getPricingFeatures(userId, appId)
                .enqueue(new DashBoardReportCallback(this, 0));

        // The branch settings: their DineIn setting (extraAccessFlag) shows the Dine In and KOT menus.
        RetailApiRetrofit.createService().getLoginPreferenceCheck(appId, companyId, branchId)
                .enqueue(new DashboardReportCallback(this, 0));

        // Feature add-ons for this user and app go to a separate callback class, also given this
        // activity.
        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getUamFeatureAddonsByUser(userId, appId)
                .enqueue(new DashBoardFeatureCallback(this, 0));

        // Checked shows the pie chart with the empty-chart panel, unchecked the bar chart alone.
        chartToggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pieChart.setVisibility(View.VISIBLE);
                emptyChartPanel.setVisibility(View.VISIBLE);
                barChart.setVisibility(View.GONE);
            } else {
                pieChart.setVisibility(View.GONE);
                emptyChartPanel.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
            }
        });


        // Employees never see the applications link; userType comes from getString with an empty
        // default, so this call has no null to meet.
        if (userType.equalsIgnoreCase("Employee")) {

            appsLayout.setVisibility(View.GONE);
        } else {

            appsLayout.setVisibility(View.VISIBLE);
        }

        // Each tap flips expanded, which lives only in this listener and starts false, so the
        // first tap widens the menu. The weights always sum to 2.0: on phones 0.4/1.6 expanded and
        // 0.2/1.8 narrowed, on tablets 0.2/1.8 and 0.1/1.9.
        menuToggleLayout.setOnClickListener(new View.OnClickListener() {
            boolean expanded = false;

            @Override
            public void onClick(View v) {
                LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftPanel.getLayoutParams();
                LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightPanel.getLayoutParams();

                if (screenWidthPx < widthThresholdPx) {
                    if (!expanded) {
                        leftParams.weight = 0.4f;
                        rightParams.weight = 1.6f;
                        expanded = true;

                    } else {
                        leftParams.weight = 0.2f;
                        rightParams.weight = 1.8f;
                        expanded = false;
                    }
                } else {
                    if (!expanded) {
                        leftParams.weight = 0.2f;
                        rightParams.weight = 1.8f;
                        expanded = true;

                    } else {
                        leftParams.weight = 0.1f;
                        rightParams.weight = 1.9f;
                        expanded = false;
                    }
                }

                // Headers, icons and footer texts of the side menu show only while expanded;
                // menuCollapsedFlag mirrors the state for the popup offsets.
                if (expanded) {
                    reportHeaderTwo.setVisibility(View.VISIBLE);
                    reportHeaderOne.setVisibility(View.VISIBLE);
                    reportHeaderThree.setVisibility(View.VISIBLE);
                    reportHeaderSix.setVisibility(View.VISIBLE);
                    backToLoginText.setVisibility(View.VISIBLE);
                    reportHeaderFive.setVisibility(View.VISIBLE);
                    cancelMenuItem.setVisibility(View.VISIBLE);
                    leftPanelIcon.setVisibility(View.VISIBLE);
                    leftPanelIconTwo.setVisibility(View.VISIBLE);
                    footerTextOne.setVisibility(View.VISIBLE);
                    footerTextTwo.setVisibility(View.VISIBLE);

                    menuCollapsedFlag = "N";

                } else {
                    reportHeaderTwo.setVisibility(View.GONE);
                    reportHeaderOne.setVisibility(View.GONE);
                    reportHeaderThree.setVisibility(View.GONE);
                    reportHeaderSix.setVisibility(View.GONE);
                    backToLoginText.setVisibility(View.GONE);
                    reportHeaderFive.setVisibility(View.GONE);
                    cancelMenuItem.setVisibility(View.GONE);
                    leftPanelIcon.setVisibility(View.GONE);
                    leftPanelIconTwo.setVisibility(View.GONE);
                    footerTextOne.setVisibility(View.GONE);
                    footerTextTwo.setVisibility(View.GONE);
                    menuCollapsedFlag = "Y";
                }

                // Setting the params back is what makes the panels lay out again with the new
                // weights.
                leftPanel.setLayoutParams(leftParams);
                rightPanel.setLayoutParams(rightParams);

            }
        });

        // Branch mode: the branch list is fetched, the button reads "Branch Login", and the
        // welcome text, master menu, booking, sales filter and reports buttons are hidden.
        if (appAccess != null && appAccess.equalsIgnoreCase("Yes")) {

            CommonApiRetrofit.getInstance();
            CommonApiRetrofit.createService().getBranchDropdown(userId, appId, companyId)
                    .enqueue(new DashBoardReportCallback(this, 2));

            backToLoginText.setText("Branch Login");
            welcomeText.setVisibility(View.GONE);
            menuPopupButton.setVisibility(View.GONE);
            bookingButton.setVisibility(View.GONE);
            salesFilterLayout.setVisibility(View.GONE);
            reportsButtonLayout.setVisibility(View.GONE);

            String source = getIntent().getStringExtra("source");
            if (source != null && source.equals("homeimage")) {
                // Hide the branch panel when opened from the "homeimage" source
                branchPanel.setVisibility(View.GONE);
            } else {
                // The text was set to "Branch Login" just above, so this test passes and the panel
                // shows unless source is homeimage; the same test runs again when the inline
                // branch list response arrives.
                String btnText = backToLoginText.getText().toString();
                if (btnText.equalsIgnoreCase("Branch Login")) {
                    // Show layout only when button text is "Branch Login"
                    branchPanel.setVisibility(View.VISIBLE);
                } else {
                    // Hide layout in all other cases
                    branchPanel.setVisibility(View.GONE);

                }
            }

        } else {


            // Store mode greets with the stored branch name, shows the master, booking and reports
            // buttons, and requests this branch's dashboard report a second time.
            String formattedText = "Welcome " + branchName;
            welcomeText.setVisibility(View.VISIBLE);
            welcomeText.setText(formattedText);

            menuPopupButton.setVisibility(View.VISIBLE);
            bookingButton.setVisibility(View.VISIBLE);
            salesFilterLayout.setVisibility(View.GONE);
            reportsButtonLayout.setVisibility(View.VISIBLE);
            backToLoginText.setText("Back To Login");

            RetailApiRetrofit.getInstance();
            RetailApiRetrofit.createService().getDashboardReport(appId, companyId, branchId)
                    .enqueue(new DashBoardReportCallback(this, 1));
        }
        // An Admin with appAccess "No", case ignored, gets the master menu even in branch mode; a
        // null appAccess skips this.
        if (userType != null && appAccess != null && userType.equalsIgnoreCase("Admin") && appAccess.equalsIgnoreCase("No")) {
            menuPopupButton.setVisibility(View.VISIBLE);
        }

        // For employees the access list request has only been enqueued, so this call finds an
        // empty list and hides the master, reports and booking buttons at this point.
        applyEmployeeAccess();


        // The menu popup is built afresh on each tap, so every item's visibility reflects the
        // flags, plan and feature list as they stand at that moment.
        menuPopupButton.setOnClickListener(view -> {

            // Inflate popup layout
            LayoutInflater inflater = getLayoutInflater();
            View popupView = inflater.inflate(R.layout.popup_menu_options, null);

            // Create PopupWindow
            menuPopup = new PopupWindow(
                    popupView,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
            // A transparent background, outside touch and focus together let a tap outside or the
            // back key close the popup.
            menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            menuPopup.setOutsideTouchable(true);
            menuPopup.setFocusable(true);
            TextView userDetails = popupView.findViewById(R.id.user_div_details);
            offersMenuItem = popupView.findViewById(R.id.offersMenuItem);
            paymentMenuItem = popupView.findViewById(R.id.paymentMenuItem);
            configMenuItemHolder = popupView.findViewById(R.id.config_menu);
            preferenceMenuItem = popupView.findViewById(R.id.preference_menu);
            dineInMenuItem = popupView.findViewById(R.id.dine_in_menu);
            taxMenuItem = popupView.findViewById(R.id.tax_menu);
            productMenuItem = popupView.findViewById(R.id.product_menu);
            customerMenuItem = popupView.findViewById(R.id.customer_menu);
            employeeMenuItem = popupView.findViewById(R.id.employee_menu);
            extraChargesMenuItem = popupView.findViewById(R.id.extra_charge_menu);
            salesSetupMenuItem = popupView.findViewById(R.id.sales_setup);
            kioskMenuItem = popupView.findViewById(R.id.kiosk_menu);
            cancelMenuItemHolder = popupView.findViewById(R.id.cancelMenuItemHolder);

            // Ensure it's an employee
            if (userType != null && userType.equalsIgnoreCase("Employee")) {
                // For employees each item needs its screen name plus a Y flag, or the matching
                // group flag. Dine In also needs extraAccessFlag Y; sales setup also needs plan
                // Advance or Pro or the Custom Layout feature; kiosk also needs plan Advance or
                // the Kiosk Sales feature.
                configMenuItemHolder.setVisibility(
                        employeeAccessNames.contains("Common Master") && commonMasterFlag.equalsIgnoreCase("Y")
                                ? View.VISIBLE : View.GONE
                );

                preferenceMenuItem.setVisibility(
                        employeeAccessNames.contains("Preference") && preferenceFlag.equalsIgnoreCase("Y")
                                ? View.VISIBLE : View.GONE
                );

                dineInMenuItem.setVisibility(
                        employeeAccessNames.contains("Dine In") && dineInAccess.equalsIgnoreCase("Y") && extraAccessFlag.equalsIgnoreCase("Y")
                                ? View.VISIBLE : View.GONE
                );

                taxMenuItem.setVisibility(
                        employeeAccessNames.contains("Tax") && taxAccess.equalsIgnoreCase("Y")
                                ? View.VISIBLE : View.GONE
                );

                productMenuItem.setVisibility(
                        hasProductAccess
                                ? View.VISIBLE : View.GONE
                );

                customerMenuItem.setVisibility(
                        employeeAccessNames.contains("Customer") && customerAccess.equalsIgnoreCase("Y")
                                ? View.VISIBLE : View.GONE
                );

                employeeMenuItem.setVisibility(
                        hasEmployeeAccess
                                ? View.VISIBLE : View.GONE
                );

                offersMenuItem.setVisibility(
                        hasOfferAccess
                                ? View.VISIBLE : View.GONE
                );

                salesSetupMenuItem.setVisibility(
                        (licensePlan.equalsIgnoreCase("Advance") || licensePlan.equalsIgnoreCase("Pro") || enabledFeatures.contains("Custom Layout"))
                                && employeeAccessNames.contains("Sales Setup") && salesSetupFlag.equalsIgnoreCase("Y")
                                ? View.VISIBLE : View.GONE
                );

                kioskMenuItem.setVisibility(
                        (licensePlan.equalsIgnoreCase("Advance") || enabledFeatures.contains("Kiosk Sales"))
                                && employeeAccessNames.contains("Kiosk Setup") && kioskSetupFlag.equalsIgnoreCase("Y")
                                ? View.VISIBLE : View.GONE
                );

                paymentMenuItem.setVisibility(
                        hasPaymentAccess
                                ? View.VISIBLE : View.GONE
                );

                extraChargesMenuItem.setVisibility(
                        employeeAccessNames.contains("Extra Charges") && extraChargesFlag.equalsIgnoreCase("Y")
                                ? View.VISIBLE : View.GONE
                );

                cancelMenuItemHolder.setVisibility(
                        hasCancelAccess
                                ? View.VISIBLE : View.GONE
                );

            } else {
                // Showing All for Owner
                configMenuItemHolder.setVisibility(View.VISIBLE);
                // Other users get every item except three: Dine In gated by extraAccessFlag, sales
                // setup gated by plan or Custom Layout, and kiosk, which for them depends only on
                // the Kiosk Sales feature and not on the plan.
                preferenceMenuItem.setVisibility(View.VISIBLE);
                dineInMenuItem.setVisibility(extraAccessFlag.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE);
                taxMenuItem.setVisibility(View.VISIBLE);
                productMenuItem.setVisibility(View.VISIBLE);
                customerMenuItem.setVisibility(View.VISIBLE);
                employeeMenuItem.setVisibility(View.VISIBLE);
                offersMenuItem.setVisibility(View.VISIBLE);
                salesSetupMenuItem.setVisibility(
                        (licensePlan.equalsIgnoreCase("Advance") || licensePlan.equalsIgnoreCase("Pro") || enabledFeatures.contains("Custom Layout"))
                                ? View.VISIBLE : View.GONE
                );

                kioskMenuItem.setVisibility(
                        enabledFeatures.contains("Kiosk Sales") ? View.VISIBLE : View.GONE
                );


                paymentMenuItem.setVisibility(View.VISIBLE);
                extraChargesMenuItem.setVisibility(View.VISIBLE);
                cancelMenuItemHolder.setVisibility(View.VISIBLE);
            }


            // Single-screen items open their activity with ProductAdmin=Admin; the five items
            // below lead to groups and get listener objects that are given this activity instead.
            bindPopupNavigation(configMenuItemHolder, ConfigMasterMain.class);
            bindPopupNavigation(kioskMenuItem, Kiosk_MainActivity.class);
            bindPopupNavigation(preferenceMenuItem, PreferenceMainActivity.class);
            bindPopupNavigation(dineInMenuItem, DineInMainActivity.class);
            bindPopupNavigation(taxMenuItem, LorveNoMain.class);
            bindPopupNavigation(customerMenuItem, CustomerMasterMain.class);
            bindPopupNavigation(extraChargesMenuItem, ExtraChargesMain.class);
            bindPopupNavigation(salesSetupMenuItem, SalesetUp.class);


            productMenuItem.setOnClickListener(new ProductMenuListener(this));
            cancelMenuItemHolder.setOnClickListener(new CancelMenuListener(this));
            employeeMenuItem.setOnClickListener(new EmployeeMenuListener(this));
            paymentMenuItem.setOnClickListener(new PaymentMenuListener(this));
            offersMenuItem.setOnClickListener(new OffersMenuListener(this));

            // Measure the popup view
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // The popup opens at the start edge, 120 px in, or 60 px in while the menu is
            // narrowed.
            int xOffset = 120;
            int yOffset = 0;

            if (menuCollapsedFlag.equalsIgnoreCase("Y")) {
                menuPopup.showAtLocation(view, Gravity.START, xOffset / 2, yOffset);
            } else {
                menuPopup.showAtLocation(view, Gravity.START, xOffset, yOffset);
            }


        });

        if (userType != null && appAccess != null && userType.equalsIgnoreCase("Admin") && appAccess.equalsIgnoreCase("No")) {
            reportsButtonLayout.setVisibility(View.VISIBLE);
        }

        // Built on each tap like the menu popup, after the activity-state guard.
        reportsButtonLayout.setOnClickListener(view -> {
            if (!isActivityActive()) return; // Prevents showing popup if activity is closing

            // Inflate the popup layout
            LayoutInflater inflater = getLayoutInflater();
            View popupView = inflater.inflate(R.layout.popup_report_options, null);

            // Create the popup window
            reportsPopup = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // Required to allow outside click dismissal
            reportsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            reportsPopup.setOutsideTouchable(true);
            reportsPopup.setFocusable(true);
            // Bind views
            itemWiseSalesMenuItem = popupView.findViewById(R.id.item_wise_sales_report);
            dateWiseSalesMenuItem = popupView.findViewById(R.id.date_wise_sales_report);
            ledgerMenuItem = popupView.findViewById(R.id.ledger_menu);
            kotMenuItem = popupView.findViewById(R.id.kot_menu);
            // Employees need each report's screen name and Y flag; KOT also needs extraAccessFlag
            // Y, which is the only gate for other users.
            if (userType != null && userType.equalsIgnoreCase("Employee")) {
                itemWiseSalesMenuItem.setVisibility(
                        employeeAccessNames.contains("Item Wise Sales Report") && itemWiseSalesAccess.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE
                );
                ledgerMenuItem.setVisibility(
                        employeeAccessNames.contains("Ledger") && ledgerAccess.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE
                );
                dateWiseSalesMenuItem.setVisibility(
                        employeeAccessNames.contains("Date Wise Sales Report") && dateWiseSalesAccess.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE
                );

                kotMenuItem.setVisibility(employeeAccessNames.contains("KOT") && kotAccess.equalsIgnoreCase("Y") && extraAccessFlag.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE);
            } else {
                // Owner or other user type
                itemWiseSalesMenuItem.setVisibility(View.VISIBLE);
                ledgerMenuItem.setVisibility(View.VISIBLE);
                dateWiseSalesMenuItem.setVisibility(View.VISIBLE);
                kotMenuItem.setVisibility(extraAccessFlag.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE);
            }


            bindPopupNavigation(itemWiseSalesMenuItem, ItemWiseSalesReport.class);
            bindPopupNavigation(ledgerMenuItem, LedgerMainActivity.class);
            bindPopupNavigation(dateWiseSalesMenuItem, DateWiseSalesReport.class);
            bindPopupNavigation(kotMenuItem, KOTMainActivity.class);
            // Measure popup view
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Phones place the popup at the bottom-right corner of the button in screen
            // coordinates: a button at (40, 300) sized 200 by 60 gives (240, 360). Tablets use
            // fixed offsets, x 120 (60 while narrowed) and y 130.
            if (screenWidthPx < widthThresholdPx) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0] + view.getWidth();
                int y = location[1] + view.getHeight();

                reportsPopup.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
            } else {
                int xOffset = 120, yOffset = 130;
                if (menuCollapsedFlag.equalsIgnoreCase("Y")) {
                    reportsPopup.showAtLocation(view, Gravity.START, xOffset / 2, yOffset);
                } else {
                    reportsPopup.showAtLocation(view, Gravity.START, xOffset, yOffset);

                }
            }


        });

        bookingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashBoardReport.this, MainBookingPageNew.class);
                // CLEAR_TOP with SINGLE_TOP reuses a booking screen already in the back stack and
                // drops the screens above it instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        switchBranchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens login with the branches dropdown requested, passing the current app, user,
                // company and branch ids as extras.
                startActivity(new Intent(DashBoardReport.this, LoginActivity.class).putExtra("ProductAdmin", "Admin").putExtra("showBranchesDropdown", true).putExtra("AppId", appId).putExtra("UserId", userId).putExtra("CompId", companyId).putExtra("BranchID", branchId));
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain login as product admin, without the branch extras.
                startActivity(new Intent(DashBoardReport.this, LoginActivity.class).putExtra("ProductAdmin", "Admin"));
            }
        });


        appsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardReport.this, MyApplications.class));
            }
        });

        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks ReceiptBuilder for a device log-out of this user with "N", clears the
                // API_DATA preferences and all Paper storage, then starts TokenActivity marked as
                // a manual logout in a fresh task; finishAffinity closes the remaining activities
                // of this task.
                ReceiptBuilder.requestDeviceLogOut(userId, "N");
                Intent Login_Screen_Intent = new Intent(DashBoardReport.this, TokenActivity.class);
                SharedPreferences.Editor data = getSharedPreferences("API_DATA", MODE_PRIVATE).edit();
                data.clear();
                data.apply();
                Paper.book().destroy();
                Login_Screen_Intent.putExtra("Manual_Logout", "Yes");
                Login_Screen_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Login_Screen_Intent);
                finishAffinity();
            }
        });

        // Show the user's initials
        if (userName.length() >= 2) {
            // Initials are the first and last characters upper-cased, so "store" gives "SE"; a
            // name shorter than two characters falls back to "GU".
            char first = Character.toUpperCase(userName.charAt(0));
            char last = Character.toUpperCase(userName.charAt(userName.length() - 1));
            String initials = String.valueOf(first) + last;
            avatarText.setText(initials);
        } else {
            avatarText.setText("GU"); // Fallback if name is too short
        }


        // Handle avatar click
        avatarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recomputes the initials, then shows the full user name, or the mobile number
                // when the name is shorter than two characters, in a small popup.
                String value;

                if (userName.length() >= 2) {
                    char first = Character.toUpperCase(userName.charAt(0));
                    char last = Character.toUpperCase(userName.charAt(userName.length() - 1));
                    String initials = String.valueOf(first) + last;
                    avatarText.setText(initials);
                    value = userName;
                } else {
                    avatarText.setText("GU"); // Fallback if name is too short
                    value = mobileNumber;
                }

                LayoutInflater inflater = getLayoutInflater();
                View popupView = inflater.inflate(R.layout.popup_run_time_profile, null);
                TextView textView = popupView.findViewById(R.id.profileText);
                textView.setText(value);

                popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int popupWidth = popupView.getMeasuredWidth();

                // The popup sits left of the avatar with a 10 px gap and 44 px above the avatar's
                // bottom edge: avatar x 900 and popup width 200 give x 690.
                int[] location = new int[2];
                avatarText.getLocationOnScreen(location);

                // X offset to show popup to the left
                int x = location[0] - popupWidth - 10;
                // Y position relative to the avatar
                int y = location[1] + avatarText.getHeight() - 44;

                // The popup closes on its own 500 ms later through PopupDismissRunnable; its view
                // also carries PopupDismissTouchListener.
                PopupWindow profilePopup = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                profilePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                profilePopup.setAnimationStyle(android.R.style.Animation_Dialog);
                profilePopup.showAtLocation(avatarText, Gravity.NO_GRAVITY, x, y);
                // Auto-dismiss after half a second
                new Handler().postDelayed(new PopupDismissRunnable(profilePopup), 500);

                // Dismiss when touched outside the popup
                popupView.setOnTouchListener(new PopupDismissTouchListener(profilePopup));
            }

        });

        // Get current date
        Calendar calendar = Calendar.getInstance();
        // Placeholder x-axis for the bar chart: seven yyyy-MM-dd labels, today and the six days
        // before, each pass stepping the shared calendar back one day; the reverse puts the oldest
        // on the left.
        Date today = calendar.getTime();

        // List to store date strings
        ArrayList<String> xAxisDateLabels = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Add today's date
        xAxisDateLabels.add(sdf.format(today));

        // Add previous 6 days
        for (int i = 1; i <= 6; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            xAxisDateLabels.add(sdf.format(calendar.getTime()));
        }

        // Reverse to show oldest date on far left
        Collections.reverse(xAxisDateLabels);

        // Y-axis setup (left side): step size, minimum, maximum
        AxisBase leftAxis = barChart.getAxisLeft();
        // Fixed scale from 0 to 40000 in steps of 10000 until populateBarChart raises the maximum
        // to 70000.
        leftAxis.setGranularity(10000f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(40000f);


        // X-axis setup (bottom)
        XAxis xAxis = barChart.getXAxis();
        // IndexAxisValueFormatter maps bar index 0 to 6 to the label at that position.
        xAxis.valueFormatter = new IndexAxisValueFormatter(xAxisDateLabels);

        // Labels sit at the bottom, one per index since the granularity is 1, with the label count
        // matching the seven dates.
        xAxis.position = XAxis.Position.BOTTOM;
        xAxis.setGranularity(1f); // show every label
        xAxis.setLabelCount(xAxisDateLabels.size());
        // Refresh chart
        barChart.invalidate();

        // The From and To pickers are built once and reused; both open on today's UTC date in
        // calendar input mode (0) and write the chosen day back to their field as yyyy-MM-dd.
        MaterialDatePicker.Builder fromBuilder = MaterialDatePicker.Builder.datePicker();
        fromBuilder.setTitleText("Select From Date");
        fromBuilder.setInputMode(0);
        fromBuilder.setSelection(UtcDatesAccess.getTodayCalendar().getTimeInMillis());

        fromDatePicker = fromBuilder.build();

        fromDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
            @Override
            public final void onPositiveButtonClick(Object selection) {
                // The selection is the chosen day as milliseconds, boxed in a Long.
                Long selected = (Long) selection;
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(selected);

                String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(new Date(selected));

                fromDateField.setText(formattedDate);
            }
        });

        MaterialDatePicker.Builder toBuilder = MaterialDatePicker.Builder.datePicker();
        toBuilder.setTitleText("Select To Date");
        toBuilder.setInputMode(0);
        toBuilder.setSelection(UtcDatesAccess.getTodayCalendar().getTimeInMillis());

        toDatePicker = toBuilder.build();

        toDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
            @Override
            public final void onPositiveButtonClick(Object selection) {
                Long selected = (Long) selection;
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(selected);

                String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(new Date(selected));

                toDateField.setText(formattedDate);
            }
        });

        // Click listeners
        fromDateField.setOnClickListener(v -> {
            // isAdded stops a quick second tap from showing the same dialog fragment a second
            // time.
            if (!fromDatePicker.isAdded()) {
                fromDatePicker.show(getSupportFragmentManager(), fromDatePicker.toString());
            }
        });

        toDateField.setOnClickListener(v -> {
            if (!toDatePicker.isAdded()) {
                toDatePicker.show(getSupportFragmentManager(), toDatePicker.toString());
            }
        });

        // Clears the running total and count before a range is picked so the next pie load starts
        // from zero; the chosen range goes to DashboardDateRangeCallback, given this activity and
        // 1.
        dateRangeButton.setOnClickListener(v -> {
            totalSalesAmount = 0;       // reset sales total
            rangeSelectionCount = 0;    // reset selection count

            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
            builder.setTitleText("Select a date range");
            builder.setInputMode(0);

            // Disallow selecting dates before today
            com.google.android.material.datepicker.CalendarConstraints.Builder constraintsBuilder =
                    new com.google.android.material.datepicker.CalendarConstraints.Builder();
            // The calendar opens at the current month, and the point-backward validator accepts
            // only days on or before today's UTC start.
            constraintsBuilder.setOpenAt(System.currentTimeMillis());
            long now = UtcDatesAccess.getTodayCalendar().getTimeInMillis();
            constraintsBuilder.setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(now));
            builder.setCalendarConstraints(constraintsBuilder.build());

            MaterialDatePicker dateRangePicker = builder.build();

            dateRangePicker.addOnPositiveButtonClickListener(new DashboardDateRangeCallback(this, 1));
            dateRangePicker.show(getSupportFragmentManager(), "DATE_PICKER");

        });

        // branchNames is still empty here; the branch names come from the branch list requests.
        branchSpinner.setItems(branchNames);
        branchSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {

                // The position indexes all three parallel lists: branchId takes the branchIds
                // entry while the request uses the branchNumbers entry. The total and count are
                // reset and the range text cleared so the new branch's figures do not add onto the
                // old ones.
                branchId = Integer.parseInt((String) branchIds.get(position));

                String selectedBranchName = (String) branchNames.get(position);
                String selectedBranchNumber = (String) branchIds.get(position);
                selectedBranchId = Integer.parseInt((String) branchNumbers.get(position));
                rangeSelectionCount = 0;
                totalSalesAmount = 0;
                dateRangeButton.setText("");

                int branchCode = selectedBranchId;
                RetailApiRetrofit.getInstance();
                RetailApiRetrofit.createService().getDashboardReport(appId, companyId, branchCode)
                        .enqueue(new DashBoardReportCallback(DashBoardReport.this, 1));
            }
        });

        CommonApiRetrofit.getInstance();
        // A second branch-list request, handled inline: with zero or one branch the switch button
        // and branch panel are hidden; with more, the switch button shows and the panel shows only
        // in branch mode and outside the homeimage source.
        CommonApiRetrofit.createService().getBranchDropdown(userId, appId, companyId).enqueue(new Callback<BranchGropdownMain>() {
            @Override
            public void onResponse(Call<BranchGropdownMain> call, Response<BranchGropdownMain> response) {
                if (response.isSuccessful()) {

                    if (response.body().getData().size() == 1 || response.body().getData().size() == 0) {
                        switchBranchButton.setVisibility(View.GONE);
                        branchPanel.setVisibility(View.GONE);
                    } else {

                        String source = getIntent().getStringExtra("source");
                        if (source != null && source.equals("homeimage")) {
                            // Hide the branch panel when opened from the "homeimage" source
                            branchPanel.setVisibility(View.GONE);
                        } else {
                            String btnText = backToLoginText.getText().toString();
                            if (btnText.equalsIgnoreCase("Branch Login")) {
                                // Show layout only when button text is "Branch Login"
                                branchPanel.setVisibility(View.VISIBLE);
                            } else {
                                // Hide layout in all other cases
                                branchPanel.setVisibility(View.GONE);

                            }
                        }


                        switchBranchButton.setVisibility(View.VISIBLE);


                    }
                }
            }


            @Override
            public void onFailure(Call<BranchGropdownMain> call, Throwable t) {
                // The failure message is fetched and discarded, so the branch controls keep
                // whatever state onCreate left them in.
                t.getLocalizedMessage();
            }
        });
        // Hidden at the end of setup even when the branch-mode block showed it; the inline branch
        // list response shows it again when its conditions hold.
        branchPanel.setVisibility(View.GONE);

        String source = getIntent().getStringExtra("source");
        if (source != null && source.equals("homeimage")) {
            // Hide the branch panel when opened from the "homeimage" source
            branchPanel.setVisibility(View.GONE);
        }


    }


    /**
     * Makes a popup item open the given activity with ProductAdmin=Admin; the popups call it on
     * every rebuild because their item views are new each time.
     */
    public final void bindPopupNavigation(final TextView view, final Class<?> targetActivity) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardReport.this, targetActivity).putExtra("ProductAdmin", "Admin"));
            }
        });
    }





    /**
     * Builds the bar chart from each report's chart rows: one bar per row at x = row index, height
     * = overall sales, labelled with its range as dd-MM-yyyy - dd-MM-yyyy. Each report that has
     * rows replaces the chart data, so the last such report is the one left on screen. Rows carry
     * "yyyy-MM-dd - yyyy-MM-dd"; a row that fails to parse gets no bar and no label.
     */
    public static void populateBarChart(DashBoardReport dashBoardReport, List<DashBoardReportMainRes> dashboardList) {
        dashBoardReport.barChart = dashBoardReport.findViewById(R.id.HorizontalBarChart);

        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        for (DashBoardReportMainRes report : dashboardList) {
            List<DashBoardReportChartDtl> rows = report.getChartDtl();
            // Data check
            if (rows == null || rows.isEmpty()) {
                continue;
            }
            ArrayList entries = new ArrayList<>();
            ArrayList<String> dateLabels = new ArrayList<>();
            // Walking rows from last to first while inserting each label at index 0 leaves the
            // labels in row order, so label k belongs to the bar at x = k: three rows give labels
            // row0, row1, row2.
            for (int i = rows.size() - 1; i >= 0; i--) {
                DashBoardReportChartDtl row = rows.get(i);
                Double salesAmt = row.getOverAllSalesAmt();

                Calendar calendar = Calendar.getInstance();

                // Set before parsing, so it ends holding row 0's amount, the last row visited,
                // even if that row's dates fail.
                dashBoardReport.lastSalesAmount = salesAmt != null ? salesAmt.floatValue() : 0f;

                // A text without " - " splits into one part, so reading datesDtl[1] throws and the
                // catch below skips the row.
                String[] datesDtl = row.getSalesDate().split(" - ");

                try {
                    Date fromDate = originalFormat.parse(datesDtl[0]);
                    Date toDate = originalFormat.parse(datesDtl[1]);
                    dashBoardReport.fromDateText = newFormat.format(fromDate); // dd-MM-yyyy
                    dashBoardReport.toDateText = newFormat.format(toDate);     // dd-MM-yyyy

                    // Parse it into Date
                    Date parsedDate = parseSalesDate(row.getSalesDate());
                    calendar.setTime(parsedDate);
                    calendar.add(Calendar.DAY_OF_YEAR, -1);

                    String formattedDate = dashBoardReport.fromDateText + " - " + dashBoardReport.toDateText;
                    dateLabels.add(0, formattedDate);


                    // x is the row index i, so the bars sit at 0 to n-1 even though they are added
                    // from the last row back.
                    entries.add(new BarEntry(i, dashBoardReport.lastSalesAmount));


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            // Bars are blue with 15 sp values formatted by IntValueFormatter; both y axes are
            // capped at 70000, and values are drawn inside the bars.
            BarDataSet dataSetB = new BarDataSet(entries);
            int kioskColor = Color.rgb(29, 151, 239);
            dataSetB.setColor(kioskColor);
            dataSetB.setValueTextSize(15);
            dataSetB.applyValueColor();
            dataSetB.valueFormatter = new IntValueFormatter();
            dashBoardReport.barChart.getAxisLeft().setAxisMaximum(70000f);
            dashBoardReport.barChart.getAxisRight().setAxisMaximum(70000f);
            BarData barData = new BarData(dataSetB);
            dashBoardReport.barChart.setData(barData);

            XAxis xAxis = dashBoardReport.barChart.getXAxis();
            xAxis.position = XAxis.Position.BOTTOM;
            xAxis.setGranularity(1f);
            xAxis.setTextSize(14f);
            // The label list belongs to the report just drawn, so the axis ranges always match the
            // bars on screen.
            xAxis.valueFormatter = new IndexAxisValueFormatter(dateLabels);
            xAxis.textColor = Color.BLACK;
            dashBoardReport.barChart.setDrawValueAboveBar(false);
            dashBoardReport.barChart.getDescription().enabled = false;
            // With touch off the chart cannot be panned, zoomed or highlighted.
            dashBoardReport.barChart.setTouchEnabled(false);

            dashBoardReport.barChart.invalidate();


        }

    }

    /**
     * Builds the pie chart with one slice per chart row across all reports and updates
     * pieCenterText with the running total. Slices are sized by overall sales; a null or zero row
     * becomes a 2.0 slice so it still appears, and its legend value reads 0. totalSalesAmount is
     * added to and never reset here, so callers reset it before a fresh load.
     */
    public static void populatePieChart(DashBoardReport dashBoardReport, List<DashBoardReportMainRes> dashboardList) {
        dashBoardReport.pieChart = dashBoardReport.findViewById(R.id.pieChart);
        // Prepare pie entries
        dashBoardReport.pieCenterText = dashBoardReport.findViewById(R.id.pieCenterText);
        dashBoardReport.pieCenterText.setText("");
        ArrayList<PieEntry> pieEntries = new ArrayList<>();

        // Fixed array of slice colors from resources
        int[] colorArray = {dashBoardReport.getResources().getColor(R.color.chart_color_1), dashBoardReport.getResources().getColor(R.color.chart_color_2),
                dashBoardReport.getResources().getColor(R.color.chart_color_3), dashBoardReport.getResources().getColor(R.color.chart_color_4),
                dashBoardReport.getResources().getColor(R.color.chart_color_5), dashBoardReport.getResources().getColor(R.color.chart_color_6),
                dashBoardReport.getResources().getColor(R.color.chart_color_7), dashBoardReport.getResources().getColor(R.color.chart_color_8),
                dashBoardReport.getResources().getColor(R.color.chart_color_9), dashBoardReport.getResources().getColor(R.color.chart_color_10),
                dashBoardReport.getResources().getColor(R.color.chart_color_11), dashBoardReport.getResources().getColor(R.color.chart_color_12),
                dashBoardReport.getResources().getColor(R.color.chart_color_13)};

        // Go through each report in the dashboard list
        for (DashBoardReportMainRes report : dashboardList) {
            List<DashBoardReportChartDtl> rows = report.getChartDtl();
            // Unlike the bar chart, an empty list is allowed here; it just adds no slices.
            if (rows == null) {
                continue;
            }

            for (int i = rows.size() - 1; i >= 0; i--) {
                DashBoardReportChartDtl row = rows.get(i);

                String[] datesDtl = row.getSalesDate().split(" - ");
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy");

                try {
                    Date fromDate = originalFormat.parse(datesDtl[0]);
                    Date toDate = originalFormat.parse(datesDtl[1]);

                    // On a parse failure lastRangeText keeps the previous row's label, or null for
                    // the very first row.
                    dashBoardReport.lastRangeText = newFormat.format(fromDate) + " - " + newFormat.format(toDate);
                } catch (Exception e) {
                    // Handle the error in building the date range string
                    e.printStackTrace();
                }

                // The null check comes first so unboxing the Double for the comparison with 0
                // cannot throw.
                if (row.getOverAllSalesAmt() != null && row.getOverAllSalesAmt() != 0) {
                    dashBoardReport.lastOverallSales = row.getOverAllSalesAmt();
                    double salesValue = row.getOverAllSalesAmt();
                    // totalSalesAmount is an int, so the compound += narrows the sum: 1500 plus
                    // 249.75 stores 1749.
                    dashBoardReport.totalSalesAmount += salesValue;
                } else {
                    dashBoardReport.lastOverallSales = 2.0;
                }
                // Set inside the loop, so the text ends at the final total; with no rows at all it
                // stays empty.
                dashBoardReport.pieCenterText.setText(String.valueOf(dashBoardReport.totalSalesAmount));

                // The slice takes the current lastRangeText, so a row whose dates fail to parse
                // repeats the previous row's label.
                pieEntries.add(new PieEntry((float) dashBoardReport.lastOverallSales, dashBoardReport.lastRangeText));
            }
        }

        PieDataSet dataSet = new PieDataSet("Sales by Date", pieEntries);

        // Entries were added last row first, so the reverse puts a single report's rows back in
        // order, row 0 first.
        Collections.reverse(pieEntries);
        // Append each entry's value to its label
        for (PieEntry entry : pieEntries) {
            // Each legend label gets the whole-number value appended: a range with y 1234.6
            // becomes "range ( 1234 )", since the int cast truncates toward zero, and the 2.0
            // placeholder is shown as 0.
            String range = entry.label;
            double valueWithDecimal = Double.parseDouble(String.valueOf(entry.y));
            int value = (int) valueWithDecimal;


            // 2.0 marks a date without sales
            if (value == 2.0) {
                value = 0; // Replace 2.0 with 0
            }

            String customLabel = range + " ( " + value + " )";

            entry.label = customLabel;
        }


        dataSet.highlightEnabled = false;
        dataSet.valueTypeface = Typeface.defaultFromStyle(Typeface.BOLD);

        // The 13 resource colours are used for the slices.
        dataSet.setColors(colorArray);
        dataSet.applyValueColor();
        dataSet.setValueTextSize(12f);
        // Set the color for value text
        dataSet.valueLineColor = Color.RED;
        dataSet.valueLinePartOffset = 80f;


        // Create pie data and set to chart
        PieData pieData = new PieData(dataSet);
        dashBoardReport.pieChart.setData(pieData);

        // Customize chart appearance
        dashBoardReport.pieChart.getDescription().enabled = false;
        // Raw sales are drawn, not percentages, on a full pie with no hole.
        dashBoardReport.pieChart.setUsePercentValues(false);
        // Disable hole
        dashBoardReport.pieChart.setDrawHoleEnabled(false);
        // Disable transparent circle
        dashBoardReport.pieChart.setTransparentCircleRadius(0f);

        // Animate the Y phase from 0 to 1 over one second
        PieChart chart = dashBoardReport.pieChart;
        // Runs the chart's Y-phase animation by hand: an ObjectAnimator moves phaseY from 0 to 1
        // over 1000 ms with the ease interpolator and hands each frame to the chart animator's
        // update listener.
        Interpolators.EaseInterpolator easing = Interpolators.EASE;
        ChartAnimator chartAnimator = chart.chartAnimator;
        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", new float[]{0f, 1f});
        animator.setInterpolator(easing);
        animator.setDuration(1000);
        animator.addUpdateListener(chartAnimator.updateListener);
        animator.start();

        // The pie's own center text is off; the total lives in the separate pieCenterText view.
        dashBoardReport.pieChart.setDrawCenterText(false);
        dashBoardReport.pieChart.setCenterTextSize(14f);
        dashBoardReport.pieChart.setCenterTextColor(Color.BLACK);

        dashBoardReport.pieChart.setRotationEnabled(false);
        dashBoardReport.pieChart.setDrawEntryLabels(false);
        dashBoardReport.pieChart.setDrawMarkers(false);

        // Set legend
        dashBoardReport.pieChart.getLegend().enabled = true;
        // Entry labels on the slices are off, so this vertical top-left legend carries the ranges
        // with their values: 12 sp on devices reported as Mobile, 16 sp otherwise.
        Legend legend = dashBoardReport.pieChart.getLegend();
        legend.enabled = true;


        // Set vertical orientation
        legend.orientation = Legend.Orientation.VERTICAL;
        legend.horizontalAlignment = Legend.HorizontalAlignment.LEFT;  // Align horizontally to left
        legend.verticalAlignment = Legend.VerticalAlignment.TOP;    // Start from top of chart
        String deviceType = DeviceTypeHelper.getDeviceType(dashBoardReport.getApplicationContext());
        if (deviceType.equalsIgnoreCase("Mobile")) {
            dashBoardReport.pieChart.getLegend().setTextSize(12f);
        } else {
            dashBoardReport.pieChart.getLegend().setTextSize(16f);

        }

        dashBoardReport.pieChart.getLegend().textColor = Color.BLACK;
        legend.entrySpace = 7f; // Space between the color square and text


        // Refresh chart
        dashBoardReport.pieChart.invalidate();

    }




}
