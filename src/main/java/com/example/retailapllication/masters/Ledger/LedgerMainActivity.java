/*
 * Collects a ledger report request and sends it. The user checks a type (A for all, C for one
 * customer) and a period (Y year, M month, D day range). Tapping the date field then opens the
 * picker that matches the period, and each picker listener receives this activity. Submit
 * validates type, period and date text in that order, picks one of six ledger endpoints from the
 * type and period pair, and enqueues it with a LedgerResponseCallback. Checking the customer type
 * also fetches the customer list that CustomerListCallback loads into the dropdown.
 */
package com.example.retailapllication.masters.Ledger;

import app.api.RetailApiRetrofit;
import callbacks.LedgerCallback;
import config.AppConfig;
import ledger.LedgerHolder;
import app.ledger.ui.LedgerDateRangeListener;
import ledger.LedgerResponseCallback;
import ledger.MonthPickerListener;
import ledger.AutoCompleteListener;

import base.BaseActivity;

import monthpicker.MonthFormat;
import monthpicker.MonthPickerDialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.LedgerMainPojo;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.android.material.datepicker.UtcDatesAccess;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;

public class LedgerMainActivity extends BaseActivity {
    public TextInputEditText dateInput;
    public LinearLayout customerLayout;
    public AutoCompleteTextView customerInput;
    public RecyclerView reportRecyclerView;
    /**
     * Set to the dropdown text the user picked in CustomerListCallback.
     */
    public String selectedCustomerName;
    /**
     * Parallel lists: position i of customerNames labels customerIds at i, with the mobile number
     * standing in when a name is empty; both are cleared and refilled on each successful customer
     * list response.
     */
    public final ArrayList<String> customerNames = new ArrayList();
    public final ArrayList<String> customerIds = new ArrayList();
    public SharedPreferences preferences;
    public int appId;
    public int compId;
    public int branchId;
    /**
     * Default for the preference ids, and the mode value passed to the month and date range
     * listeners.
     */
    public static final int DEFAULT_MODE = 0;
    public Button submitButton;
    public RadioButton allTypeButton, customerTypeButton;
    public RadioButton yearButton, monthButton, dayButton;
    /**
     * Starts empty rather than null, so the equals checks on it never throw and an untouched
     * period reads as not chosen.
     */
    public String periodType = "";
    /**
     * Set by a pick in the customer dropdown; required when reportType is C.
     */
    public String selectedCustomerId;
    public String selectedCustomerLabel;
    /**
     * Null until a type button is checked; submit rejects null first.
     */
    public String reportType = null;
    /**
     * Used only by the day range requests, in place of the dateInput text.
     */
    public String fromDate, toDate;
    public Toolbar toolbar;

    /**
     * Shows a long red snackbar with white text for a validation error on view, moved to the top
     * center of its parent when the parent's layout params allow it.
     */
    public static void showErrorSnackbar(LedgerMainActivity activity, View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);


        android.view.View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Color.RED);

        // snackbar_text is the message view inside the Material snackbar layout.
        TextView snackbarText = snackbarView.findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(Color.WHITE);


        ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();

        // Linear params are edited in place; frame params are replaced by new ones that copy only
        // width and height, so any margins are dropped; any other params type keeps the default
        // position.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            linearParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            snackbarView.setLayoutParams(linearParams);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
            frameParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            snackbarView.setLayoutParams(frameParams);
        }





        snackbar.show();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Initialize the screen width variable

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int requiredWidth = AppConfig.getTabletWidthThreshold(getApplicationContext());

        // Example: with a threshold of 1000 px, a 720 px wide display inflates the portrait ledger
        // layout and a 1280 px one inflates the wide layout.
        if (screenWidth < requiredWidth) {

            // Set the portrait layout
            setContentView(R.layout.activity_ledger_main_portrait);


        } else {
            // Set the landscape layout (default)
            setContentView(R.layout.activity_ledger_main);
        }




        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        toolbar = findViewById(R.id.toolbar1);
        RadioGroup periodGroup = findViewById(R.id.period_group);
        allTypeButton = findViewById(R.id.radioAll);
        customerTypeButton = findViewById(R.id.radioCustomer);
        yearButton = findViewById(R.id.radioYear);
        monthButton = findViewById(R.id.radioMonth);
        dayButton = findViewById(R.id.radioDay);
        dateInput = findViewById(R.id.dateInput);
        submitButton = findViewById(R.id.submitButton);
        reportRecyclerView = findViewById(R.id.reportRecyclerView);
        LinearLayout linearLayout = findViewById(R.id.linearLayout);
        customerLayout = findViewById(R.id.customerLayout);
        customerInput = findViewById(R.id.customerInput);

        // Ids are read before any listener is set, since the customer request and every ledger
        // request pass them; each is DEFAULT_MODE when absent.
        preferences = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = preferences.getInt("AppId_GLOBAL", DEFAULT_MODE);
        compId = preferences.getInt("CompId_GLOBAL", DEFAULT_MODE);
        branchId = preferences.getInt("BranchId_GLOBAL", DEFAULT_MODE);


        // Any tap on the toolbar opens the dashboard; this screen is not finished, so back returns
        // here.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(LedgerMainActivity.this, DashBoardReport.class);
                startActivity(in);
            }
        });

        // Only a check sets the type; unchecking leaves reportType as it was until another button
        // sets its own value.
        allTypeButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    reportType = "A";
                }

            }
        });


        customerTypeButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Each time the customer type is checked a new customer list request is sent, so
                // the dropdown reloads from the server.
                if (isChecked) {
                    reportType = "C";
                    RetailApiRetrofit.getInstance();
                    RetailApiRetrofit.createService().getAddCustomerList(appId,compId,branchId).enqueue(new CustomerListCallback(LedgerMainActivity.this));
                    // customerLayout is null when the inflated layout has no customerLayout id,
                    // and the checks then skip the visibility change. INVISIBLE keeps its space
                    // reserved.
                    if (customerLayout != null) {
                        customerLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (customerLayout != null) {
                        customerLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });


        yearButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            /**
             * Called when the checked state of a compound button has changed.
             *
             * @param buttonView The compound button view whose state has changed.
             * @param isChecked  The new checked state of buttonView.
             */
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the period clears the date text, so a value picked for another period,
                // such as a year, is not sent with the new period's request.
                if (isChecked) {
                    periodType = "Y";
                    dateInput.setText("");

                }
            }
        });

        monthButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    periodType = "M";
                    dateInput.setText("");
                }
            }
        });

        dayButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    periodType = "D";
                    dateInput.setText("");
                }
            }
        });


        dateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker shown depends on periodType; with no period chosen yet, the field
                // only shows a toast.
                if (periodType.equals("Y")) {

                    LedgerHolder yearPickerHolder = new LedgerHolder();
                    // The holder carries a LedgerCallback on this activity and goes, together with
                    // the picker, to the OK button's AutoCompleteListener.
                    yearPickerHolder.ledgerCallback = new LedgerCallback(LedgerMainActivity.this, 1);

                    Calendar calendar = Calendar.getInstance();
                    int currentYear = calendar.get(Calendar.YEAR);


                    NumberPicker yearPicker = new NumberPicker(LedgerMainActivity.this);
                    // The picker spans 100 years on each side of the current year, 201 values in
                    // all, and opens on the current year.
                    yearPicker.setMinValue(currentYear - 100);
                    yearPicker.setMaxValue(currentYear + 100);
                    yearPicker.setValue(currentYear);


                    AlertDialog.Builder builder = new AlertDialog.Builder(LedgerMainActivity.this);
                    builder.setTitle("Select Year");
                    builder.setView(yearPicker);
                    builder.setPositiveButton("OK", new AutoCompleteListener(yearPickerHolder, yearPicker));
                    // Cancel has no listener, so it just closes the dialog and leaves the date
                    // text unchanged.
                    builder.setNegativeButton("Cancel", null);
                    builder.show();
                } else if (periodType.equals("M")) {

                    Calendar currentCalendar = Calendar.getInstance();
                    // One-element arrays act as mutable holders, shared by reference with the
                    // MonthPickerListener.
                    final int[] yearHolder = new int[1];
                    int[] monthHolder = new int[1];
                    yearHolder[0] = currentCalendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, with January as 0, and is passed to the dialog
                    // as it is.
                    monthHolder[0] = currentCalendar.get(Calendar.MONTH);
                    int month = monthHolder[0];
                    int year = yearHolder[0];

                    MonthFormat monthFormat = MonthFormat.SHORT;
                    MonthPickerDialog monthPicker = new MonthPickerDialog();
                    Bundle args = new Bundle();
                    args.putInt("month", month);
                    args.putInt("year", year);
                    args.putLong("min_date", -1L);
                    args.putLong("max_date", -1L);
                    args.putString("title", null);
                    args.putSerializable("monthFormat", monthFormat);

                    // The arguments Bundle is given to the dialog through O before it is shown.
                    monthPicker.O(args);
                    monthPicker.show(LedgerMainActivity.this.getSupportFragmentManager(), (String) null);
                    // The listener is set right after show; the fragment transaction commits
                    // later, so the listener is in place before the user can pick.
                    monthPicker.monthListener = new MonthPickerListener(LedgerMainActivity.this, yearHolder, monthHolder, DEFAULT_MODE);


                } else if (periodType.equals("D")) {
                    MaterialDatePicker.Builder rangeBuilder = MaterialDatePicker.Builder.dateRangePicker();
                    rangeBuilder.setTitleText("Select a date range");
                    rangeBuilder.setInputMode(0);


                    com.google.android.material.datepicker.CalendarConstraints.Builder constraintsBuilder = new com.google.android.material.datepicker.CalendarConstraints.Builder();
                    // The range picker opens on the current month.
                    constraintsBuilder.setOpenAt(System.currentTimeMillis());


                    Calendar today = UtcDatesAccess.getTodayCalendar();
                    long todayMillis = today.getTimeInMillis();
                    // Days after the today point are disabled, so a range cannot reach into the
                    // future.
                    constraintsBuilder.setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(todayMillis));
                    rangeBuilder.setCalendarConstraints(constraintsBuilder.build());
                    MaterialDatePicker datePicker = rangeBuilder.build();
                    datePicker.addOnPositiveButtonClickListener(new LedgerDateRangeListener(LedgerMainActivity.this, DEFAULT_MODE));
                    datePicker.show(LedgerMainActivity.this.getSupportFragmentManager(), "DATE_PICKER");

                } else {

                    Toast.makeText(LedgerMainActivity.this, "Please Select Date/Month/Year", Toast.LENGTH_SHORT).show();
                }
            }
        });


        submitButton.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param view The view that was clicked.
             */
            @Override
            public void onClick(View view) {

                // Checks run in a fixed order (type, then period, then date text), so only the
                // first gap is reported. Example: type A and period M checked but no month picked
                // gives Select a Date.
                String periodTypeVal = periodType;
                if (reportType == null) {
                    showErrorSnackbar(LedgerMainActivity.this, view, "Select a Type");
                } else if (periodTypeVal == null || periodTypeVal.equals("")) {
                    showErrorSnackbar(LedgerMainActivity.this, view, "Select a Date");
                } else if (dateInput.getText().toString() == null || dateInput.getText().toString().equals("")) {
                    showErrorSnackbar(LedgerMainActivity.this, view, "Select a Date");
                } else {



                    RetailApiRetrofit.getInstance();

                    String selectedType = reportType;
                    String selectedPeriod = periodType;

                    if (selectedType != null && selectedPeriod != null) {
                        Call<LedgerMainPojo> ledgerCall = null;

                        // The endpoint is chosen from the type and period pair: A with Y, M or D
                        // calls the year, month or date range ledger; C calls the customer year,
                        // month or from-to ledger with selectedCustomerId. Y and M send the
                        // dateInput text, while D sends fromDate and toDate.
                        if (selectedType.equals("A")) {
                            if (periodType.equals("Y")) {
                                ledgerCall = RetailApiRetrofit.createService().getLedgerByYear(compId, branchId, appId, dateInput.getText().toString());

                            } else if (periodType.equals("M")) {
                                ledgerCall = RetailApiRetrofit.createService().getLedgerByMonthYear(compId, branchId, appId, dateInput.getText().toString());

                            } else if (periodType.equals("D")) {
                                ledgerCall = RetailApiRetrofit.createService().getLedgerByDateRange(compId, branchId, appId, fromDate, toDate);

                            }

                        } else if (reportType.equals("C")) {
                            // A customer ledger needs an id picked from the dropdown; without one
                            // the click only shows a toast and returns before any request is made.
                            if (selectedCustomerId == null || selectedCustomerId.isEmpty()) {
                                Toast.makeText(LedgerMainActivity.this, "Please select a customer", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (periodType.equals("Y")) {
                                ledgerCall = RetailApiRetrofit.createService().getLedgerByCustomer(compId, branchId, appId, selectedCustomerId, dateInput.getText().toString());

                            } else if (periodType.equals("M")) {

                                ledgerCall = RetailApiRetrofit.createService().getLedgerByCustomerMonth(compId, branchId, appId, selectedCustomerId, dateInput.getText().toString());

                            } else if (periodType.equals("D")) {

                                ledgerCall = RetailApiRetrofit.createService().getLedgerByFromTo(compId, branchId, appId, selectedCustomerId, fromDate, toDate);

                            }
                        }
                        // ledgerCall stays null when no branch above matched the type and period.
                        if (ledgerCall == null) {
                            Toast.makeText(LedgerMainActivity.this, "API call is null. Check input values or Retrofit methods.", Toast.LENGTH_LONG).show();
                        } else {
                            // The request runs asynchronously, and LedgerResponseCallback handles
                            // the response with this activity.
                            ledgerCall.enqueue(new LedgerResponseCallback(LedgerMainActivity.this));

                        }


                    } else {
                        Toast.makeText(LedgerMainActivity.this, "Type or Date is missing", Toast.LENGTH_SHORT).show();

                    }
                }
            }

        });

    }
}
