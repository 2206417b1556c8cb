/*
 * Shows a sales summary for a chosen date range, fetched from a retail API, next to a cash counter
 * that totals counted notes and coins across nine denominations. onCreate picks a phone or tablet
 * layout, reads company, branch and app ids from shared preferences, binds the views and checks
 * for a USB printer. It then requests the spinner data, fills both date fields with today's date
 * and runs loadSalesReport once. loadSalesReport converts the dd-MM-yyyy fields with toApiDate,
 * then writes the first result row's totals and its order list into the views. For each
 * denomination, the plus and minus buttons and a typed count keep a count field, a subtotal field
 * and an amount label in step, and updateTotal sums the nine subtotals into totalText. totalText
 * is written by both the report load and the counter, so whichever ran last is what shows.
 */
package com.example.retailapllication.masters.datewisesalesreport;

import app.dispatch.ServiceFactory;

import base.BaseActivity;

import app.printing2.NetworkUtils;

import app.ui.DateWiseOrderAdapter;

import app.ui.DateFieldListener;

import app.printing2.ReceiptBuilder;

import app.api.RetailApiRetrofit;

import app.api.CommonApiRetrofit;

import app.callbacks5.MultiCallback;

import usb.UsbConnection;

import device.DeviceTypeHelper;

import config.AppConfig;

import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.DateWiseMainGet;
import com.example.retailapllication.bean.DateWiseMainRes;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps all screen state in public fields, and nearly all of it is written from listeners
 * registered in onCreate. For each denomination N, countN, subtotalN and the text of amountNText
 * must stay in step, with subtotalN equal to countN × N. The plus and minus handlers read
 * amountNText back as an integer, so that text must always hold a plain whole number.
 */
public class DateWiseSalesReport extends BaseActivity {
    /**
     * The three ids are read from preferences in onCreate, defaulting to 0 when a key is missing,
     * and are sent with every report request.
     */
    public int appId;
    public int companyId;
    public int branchId;
    public String branchName;
    public RecyclerView orderList;
    /**
     * Both fields hold dd-MM-yyyy text and are read again on every load, so editing them only
     * takes effect on the next search.
     */
    public EditText fromDateEdit, toDateEdit;
    public MaterialSpinner spinner;
    public TextView ordersText, billAmountText, taxAmountText, netAmountText, totalText;
    public LinearLayout detailsLayout, printLayout;
    public LinearLayout backLayout;
    public Button searchButton;
    public Switch detailsSwitch;
    public ImageView emptyImage;
    public SharedPreferences prefs;
    /**
     * Computed once in onCreate from the USB lookup; the print button reads it, and nothing in
     * this class updates it afterwards.
     */
    public boolean printerConnected = false;
    /**
     * Refilled on each load: cleared first, then given the first response row's order details, so
     * repeated searches do not pile up rows.
     */
    public final ArrayList orderItems = new ArrayList<>();
    /**
     * Created only when printing starts with a printer present, and unregistered and cleared in
     * onDestroy.
     */
    public UsbPermissionReceiver printReceiver;

    /**
     * Passed unchanged as the last argument of the report request; it starts at 0.
     */
    public int reportType = 0;
    // Rows from the latest report response
    public List<DateWiseMainRes> reportRows = new ArrayList<>();
    public final ArrayList cachedItems = new ArrayList<>();
    public final ArrayList cachedRows = new ArrayList<>();

    public ImageView minus500Button, plus500Button;
    public EditText count500Input;
    public TextView amount500Text; // Amount per denomination
    /**
     * Each subtotal is count × face value; for example, three 500 notes give subtotal500 = 1500.
     * updateTotal adds all nine together.
     */
    public int subtotal1, subtotal2, subtotal5, subtotal10, subtotal20;
    public int subtotal50, subtotal100, subtotal200, subtotal500;

    public ImageView minus200Button, plus200Button;
    public EditText count200Input;
    public TextView amount200Text; // Amount per denomination

    public ImageView minus100Button, plus100Button;
    public EditText count100Input;
    public TextView amount100Text; // Amount per denomination

    public ImageView minus50Button, plus50Button;
    public EditText count50Input;
    public TextView amount50Text; // Amount per denomination

    public ImageView minus20Button, plus20Button;
    public EditText count20Input;
    public TextView amount20Text; // Amount per denomination

    public ImageView minus10Button, plus10Button;
    public EditText count10Input;
    public TextView amount10Text; // Amount per denomination

    public ImageView minus5Button, plus5Button;
    public EditText count5Input;
    public TextView amount5Text; // Amount per denomination

    public ImageView minus2Button, plus2Button;
    public EditText count2Input;
    public TextView amount2Text; // Amount per denomination

    public ImageView minus1Button, plus1Button;
    public EditText count1Input;
    public TextView amount1Text; // Amount per denomination

    // Current denomination counts
    public int count500 = 0, count200 = 0, count100 = 0, count50 = 0, count20 = 0;
    public int count10 = 0, count5 = 0, count2 = 0, count1 = 0;


    /**
     * Runs the inherited back handling first, then opens the dashboard report screen with a new
     * intent.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent backScreen = new Intent(this, DashBoardReport.class);
        startActivity(backScreen);
    }

    /**
     * Builds the screen and registers every listener before the first report load. That load must
     * come after the date fields are filled, because loadSalesReport reads them; with empty
     * fields, toApiDate would pass the empty text straight through to the request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The layout choice compares pixel width with a configured threshold. For example, with a
        // threshold of 1000, a 720 px wide screen gets the mobile layout and a 1280 px screen gets
        // the full one.
        int deviceWidth = displayMetrics.widthPixels;
        int layoutAbove = AppConfig.getTabletWidthThreshold(getApplicationContext());
        if (deviceWidth < layoutAbove) {
            setContentView(R.layout.date_wise_sales_report_mobile);
        } else setContentView(R.layout.date_wise_sales_report);
        // All ids and names come from one private preferences file. Missing ints become 0 and
        // missing strings become empty.
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", 0);
        companyId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);
        String app_name = prefs.getString("APP_NAME", "");
        String companyName = prefs.getString("CompName_GLOBAL", "");
        branchName = prefs.getString("BranchName_GLOBAL", "");
        taxAmountText = findViewById(R.id.taxAmountText);
        totalText = findViewById(R.id.totalText);
        ordersText = findViewById(R.id.ordersText);
        billAmountText = findViewById(R.id.billAmountText);
        printLayout = findViewById(R.id.printLayout);
        backLayout = findViewById(R.id.backLayout);
        orderList = findViewById(R.id.orderList);
        spinner = findViewById(R.id.spinner);
        netAmountText = findViewById(R.id.netAmountText);
        detailsLayout = findViewById(R.id.detailsLayout);
        searchButton = findViewById(R.id.searchButton);
        detailsSwitch = findViewById(R.id.detailsSwitch);
        fromDateEdit = findViewById(R.id.fromDateEdit);
        toDateEdit = findViewById(R.id.toDateEdit);
        TextInputEditText searchFilterInput = findViewById(R.id.searchFilterInput);

        plus500Button = findViewById(R.id.plus500Button);
        minus500Button = findViewById(R.id.minus500Button);
        count500Input = findViewById(R.id.count500Input);
        amount500Text = findViewById(R.id.amount500Text);
        minus200Button = findViewById(R.id.minus200Button);
        plus200Button = findViewById(R.id.plus200Button);
        count200Input = findViewById(R.id.count200Input);
        amount200Text = findViewById(R.id.amount200Text);
        minus100Button = findViewById(R.id.minus100Button);
        plus100Button = findViewById(R.id.plus100Button);
        count100Input = findViewById(R.id.count100Input);
        amount100Text = findViewById(R.id.amount100Text);
        minus50Button = findViewById(R.id.minus50Button);
        plus50Button = findViewById(R.id.plus50Button);
        count50Input = findViewById(R.id.count50Input);
        amount50Text = findViewById(R.id.amount50Text);
        minus20Button = findViewById(R.id.minus20Button);
        plus20Button = findViewById(R.id.plus20Button);
        count20Input = findViewById(R.id.count20Input);
        amount20Text = findViewById(R.id.amount20Text);
        minus10Button = findViewById(R.id.minus10Button);
        plus10Button = findViewById(R.id.plus10Button);
        count10Input = findViewById(R.id.count10Input);
        amount10Text = findViewById(R.id.amount10Text);
        minus5Button = findViewById(R.id.minus5Button);
        plus5Button = findViewById(R.id.plus5Button);
        count5Input = findViewById(R.id.count5Input);
        amount5Text = findViewById(R.id.amount5Text);
        minus2Button = findViewById(R.id.minus2Button);
        plus2Button = findViewById(R.id.plus2Button);
        count2Input = findViewById(R.id.count2Input);
        amount2Text = findViewById(R.id.amount2Text);
        minus1Button = findViewById(R.id.minus1Button);
        plus1Button = findViewById(R.id.plus1Button);
        count1Input = findViewById(R.id.count1Input);
        emptyImage = findViewById(R.id.emptyImage);
        amount1Text = findViewById(R.id.amount1Text);


        // The switch only shows or hides the details block; no data is reloaded.
        detailsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                detailsLayout.setVisibility(View.VISIBLE);
            } else {
                detailsLayout.setVisibility(View.GONE);
            }
        });

        // Opens the dashboard report without finishing this activity, unlike the print path below.
        backLayout.setOnClickListener(v -> {
            Intent backScreen = new Intent(DateWiseSalesReport.this, DashBoardReport.class);
            startActivity(backScreen);
        });

        // Printing reads netAmountText, which loadSalesReport sets from the report and the cash
        // counter never touches, so the check is about report data and not the counted cash.
        printLayout.setOnClickListener(v -> {
            String amountShown = netAmountText.getText().toString();

            // The first two checks short-circuit, so the text reaches Double.parseDouble only when
            // it is non-empty and not "0". A value such as "0.00" still passes both of them and is
            // then caught as zero by the parse.
            if (amountShown.length() == 0 ||
                    amountShown.equalsIgnoreCase("0") ||
                    Double.parseDouble(amountShown) == 0) {

                Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();

            } else {
                if (!printerConnected) {
                    Toast.makeText(this, "Please Connect Printer!!!", Toast.LENGTH_SHORT).show();
                } else if (printerConnected) {
                    // Permission is requested with a fresh receiver, and the activity finishes
                    // right after the request, so any printing happens through that receiver and
                    // not in this screen. onDestroy then unregisters the receiver.
                    printReceiver = new UsbPermissionReceiver(this);
                    ReceiptBuilder.requestUsbPermission(this, printReceiver);
                    finish();
                }

            }
        });

        // The printer is treated as connected only when both a USB connection object and the
        // system USB manager are available; any exception during the lookup counts as not
        // connected.
        try {
            UsbConnection usbPrinter = DeviceTypeHelper.getUsbConnection(this);
            UsbManager usbManager;
            usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);

            if (usbPrinter != null && usbManager != null) {
                printerConnected = true;

            } else {
                printerConnected = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            printerConnected = false;
            e.getLocalizedMessage();
        }


        // The progress dialog is shown before the spinner request, and MultiCallback receives this
        // activity together with the numeric request id.
        NetworkUtils.showProgress(this);
        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getReportsSpinner(branchId, "AE").enqueue(new MultiCallback(this, 18));

        // Every search runs a new request with whatever dates are in the fields at that moment.
        searchButton.setOnClickListener(v -> {
            loadSalesReport();
        });


        // Both fields start as today's date in dd-MM-yyyy form, the format that toApiDate expects
        // to parse.
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = dateFormat.format(currentDate);
        fromDateEdit.setText(formattedDate);
        toDateEdit.setText(formattedDate);
        loadSalesReport();

        // The picker opens on today's date each time, not on the date already in the field.
        fromDateEdit.setOnClickListener(view -> {
            showDatePicker(DateWiseSalesReport.this, fromDateEdit);
        });

        toDateEdit.setOnClickListener(view -> {
            showDatePicker(DateWiseSalesReport.this, toDateEdit);
        });

        // The count > 0 guard keeps the buttons from pushing a count below zero. The amount label
        // drops by 500, the count is decremented, and writing the count into the input fires its
        // TextWatcher, which recomputes the amount as count × 500.
        minus500Button.setOnClickListener(v -> {
            if (count500 > 0) {
                int amount = Integer.parseInt(amount500Text.getText().toString());
                amount -= 500;
                amount500Text.setText(String.valueOf(amount));
                // count500n must run before the input text is set, because setText fires the
                // TextWatcher synchronously and that watcher copies the parsed text into count500.
                count500n("minus_btn", amount);
                count500Input.setText(String.valueOf(count500));
                // The subtotal repeats what the watcher just set, and the second updateTotal call
                // gives the same sum.
                subtotal500 = amount;
                updateTotal();
            }
        });

        // Typed counts drive the amount, the count and the subtotal. For example, typing 4 sets
        // the amount label to 2000, count500 to 4 and subtotal500 to 2000, then refreshes the
        // total.
        count500Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Empty text, a lone minus sign and digits beyond the int range all make
                    // parseInt throw, which lands in the reset branch below. A typed negative
                    // number parses and flows through as a negative count.
                    int quantity = Integer.parseInt(s.toString());
                    if (quantity == 0 && s.length() < 0) {
                        amount500Text.setText("0");
                        Toast.makeText(DateWiseSalesReport.this, "Enter Value Greater than 0", Toast.LENGTH_SHORT).show();
                    } else {
                        int amount = quantity * 500;
                        amount500Text.setText(String.valueOf(amount));
                        count500 = quantity;
                        subtotal500 = amount;
                        updateTotal();
                    }
                } catch (NumberFormatException e) {
                    // Clearing the field resets this denomination to zero, so the total drops by
                    // its old subtotal; for example, clearing a count of 2 lowers the total by
                    // 1000.
                    amount500Text.setText("0");
                    count500 = 0;
                    subtotal500 = 0;
                    updateTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // There is no upper bound here. With the label at 1000, a press gives 1500; count500 goes
        // from 2 to 3, and setting the input text runs the watcher, which computes 3 × 500 = 1500
        // again.
        plus500Button.setOnClickListener(v -> {
            int amount = Integer.parseInt(amount500Text.getText().toString());
            amount += 500;
            amount500Text.setText(String.valueOf(amount));
            count500n("pls_btn", amount);
            count500Input.setText(String.valueOf(count500));
            subtotal500 = amount;
            updateTotal();
        });

        // Same pattern as the 500 handlers: guarded decrement by 200, count updated before the
        // input text is written, then the watcher recomputes count × 200.
        minus200Button.setOnClickListener(v -> {
            if (count200 > 0) {
                int amount = Integer.parseInt(amount200Text.getText().toString());
                amount -= 200;
                amount200Text.setText(String.valueOf(amount));

                count200n("minus_btn", amount);
                count200Input.setText(String.valueOf(count200));
                subtotal200 = amount;
                updateTotal();
            }
        });
        // For example, typing 5 gives an amount of 1000 and subtotal200 = 1000; unparseable text
        // resets this denomination to zero.
        count200Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int quantity = Integer.parseInt(s.toString());
                    if (quantity == 0 && s.length() < 0) {
                        amount200Text.setText("0");
                        Toast.makeText(DateWiseSalesReport.this, "Enter Value Greater than 0", Toast.LENGTH_SHORT).show();
                    } else {
                        int amount = quantity * 200;
                        amount200Text.setText(String.valueOf(amount));
                        count200 = quantity;
                        subtotal200 = amount;
                        updateTotal();
                    }
                } catch (NumberFormatException e) {
                    amount200Text.setText("0");
                    count200 = 0;
                    subtotal200 = 0;
                    updateTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Adds 200 to the label, increments count200, and lets the input's watcher rewrite the
        // amount from the new count.
        plus200Button.setOnClickListener(v -> {
            int amount = Integer.parseInt(amount200Text.getText().toString());
            amount += 200;
            amount200Text.setText(String.valueOf(amount));

            count200n("pls_btn", amount);
            count200Input.setText(String.valueOf(count200));
            subtotal200 = amount;
            updateTotal();
        });

        // The guarded decrement by 100 mirrors the other denominations; the count update must come
        // before setText for the watcher to see the new value.
        minus100Button.setOnClickListener(v -> {
            if (count100 > 0) {
                int amount = Integer.parseInt(amount100Text.getText().toString());
                amount -= 100;
                amount100Text.setText(String.valueOf(amount));

                count100n("minus_btn", amount);
                count100Input.setText(String.valueOf(count100));
                subtotal100 = amount;
                updateTotal();
            }
        });
        // For example, a typed 7 yields 700; empty or unparseable text resets count100 and
        // subtotal100 to zero.
        count100Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int quantity = Integer.parseInt(s.toString());
                    if (quantity == 0 && s.length() < 0) {
                        amount100Text.setText("0");
                        Toast.makeText(DateWiseSalesReport.this, "Enter Value Greater than 0", Toast.LENGTH_SHORT).show();
                    } else {
                        int amount = quantity * 100;
                        amount100Text.setText(String.valueOf(amount));
                        count100 = quantity;
                        subtotal100 = amount;
                        updateTotal();
                    }
                } catch (NumberFormatException e) {
                    amount100Text.setText("0");
                    count100 = 0;
                    subtotal100 = 0;
                    updateTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // One press adds one 100 note; the label and the count advance together.
        plus100Button.setOnClickListener(v -> {
            int amount = Integer.parseInt(amount100Text.getText().toString());
            amount += 100;
            amount100Text.setText(String.valueOf(amount));

            count100n("pls_btn", amount);
            count100Input.setText(String.valueOf(count100));
            subtotal100 = amount;
            updateTotal();
        });

        // A guarded decrement by 50. At count50 = 0 the handler does nothing, so the amount never
        // goes negative from the buttons.
        minus50Button.setOnClickListener(v -> {
            if (count50 > 0) {
                int amount = Integer.parseInt(amount50Text.getText().toString());
                amount -= 50;
                amount50Text.setText(String.valueOf(amount));

                count50n("minus_btn", amount);
                count50Input.setText(String.valueOf(count50));
                subtotal50 = amount;
                updateTotal();
            }
        });
        // For example, typing 3 sets amount50Text to 150 and adds 150 to the total.
        count50Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int quantity = Integer.parseInt(s.toString());
                    if (quantity == 0 && s.length() < 0) {
                        amount50Text.setText("0");
                        Toast.makeText(DateWiseSalesReport.this, "Enter Value Greater than 0", Toast.LENGTH_SHORT).show();
                    } else {
                        int amount = quantity * 50;
                        amount50Text.setText(String.valueOf(amount));
                        count50 = quantity;
                        subtotal50 = amount;
                        updateTotal();
                    }
                } catch (NumberFormatException e) {
                    amount50Text.setText("0");
                    count50 = 0;
                    subtotal50 = 0;
                    updateTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Adds one 50 note, with the same step order as the other plus handlers.
        plus50Button.setOnClickListener(v -> {
            int amount = Integer.parseInt(amount50Text.getText().toString());
            amount += 50;
            amount50Text.setText(String.valueOf(amount));

            count50n("pls_btn", amount);
            count50Input.setText(String.valueOf(count50));
            subtotal50 = amount;
            updateTotal();
        });


        // A guarded decrement by 20; the watcher then recomputes count × 20 from the written
        // count.
        minus20Button.setOnClickListener(v -> {
            if (count20 > 0) {
                int amount = Integer.parseInt(amount20Text.getText().toString());
                amount -= 20;
                amount20Text.setText(String.valueOf(amount));

                count20n("minus_btn", amount);
                count20Input.setText(String.valueOf(count20));
                subtotal20 = amount;
                updateTotal();
            }
        });
        // For example, 6 typed gives 120; a cleared field resets this row to zero.
        count20Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int quantity = Integer.parseInt(s.toString());
                    if (quantity == 0 && s.length() < 0) {
                        amount20Text.setText("0");
                        Toast.makeText(DateWiseSalesReport.this, "Enter Value Greater than 0", Toast.LENGTH_SHORT).show();
                    } else {
                        int amount = quantity * 20;
                        amount20Text.setText(String.valueOf(amount));
                        count20 = quantity;
                        subtotal20 = amount;
                        updateTotal();
                    }
                } catch (NumberFormatException e) {
                    amount20Text.setText("0");
                    count20 = 0;
                    subtotal20 = 0;
                    updateTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Adds one 20 note and increments count20 before its input text is rewritten.
        plus20Button.setOnClickListener(v -> {
            int amount = Integer.parseInt(amount20Text.getText().toString());
            amount += 20;
            amount20Text.setText(String.valueOf(amount));

            count20n("pls_btn", amount);
            count20Input.setText(String.valueOf(count20));
            subtotal20 = amount;
            updateTotal();
        });

        // A guarded decrement by 10, mirroring the larger denominations.
        minus10Button.setOnClickListener(v -> {
            if (count10 > 0) {
                int amount = Integer.parseInt(amount10Text.getText().toString());
                amount -= 10;
                amount10Text.setText(String.valueOf(amount));

                count10n("minus_btn", amount);
                count10Input.setText(String.valueOf(count10));
                subtotal10 = amount;
                updateTotal();
            }
        });
        // For example, 9 typed gives 90; unparseable text zeroes count10 and subtotal10.
        count10Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int quantity = Integer.parseInt(s.toString());
                    if (quantity == 0 && s.length() < 0) {
                        amount10Text.setText("0");
                        Toast.makeText(DateWiseSalesReport.this, "Enter Value Greater than 0", Toast.LENGTH_SHORT).show();
                    } else {
                        int amount = quantity * 10;
                        amount10Text.setText(String.valueOf(amount));
                        count10 = quantity;
                        subtotal10 = amount;
                        updateTotal();
                    }
                } catch (NumberFormatException e) {
                    amount10Text.setText("0");
                    count10 = 0;
                    subtotal10 = 0;
                    updateTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Adds one 10 unit; the total is refreshed both by the watcher and at the end of this
        // handler.
        plus10Button.setOnClickListener(v -> {
            int amount = Integer.parseInt(amount10Text.getText().toString());
            amount += 10;
            amount10Text.setText(String.valueOf(amount));

            count10n("pls_btn", amount);
            count10Input.setText(String.valueOf(count10));
            subtotal10 = amount;
            updateTotal();
        });

        // A guarded decrement by 5; the count must be updated before setText triggers the watcher.
        minus5Button.setOnClickListener(v -> {
            if (count5 > 0) {
                int amount = Integer.parseInt(amount5Text.getText().toString());
                amount -= 5;
                amount5Text.setText(String.valueOf(amount));

                count5n("minus_btn", amount);
                count5Input.setText(String.valueOf(count5));
                subtotal5 = amount;
                updateTotal();
            }
        });
        // For example, 8 typed gives 40 for this row.
        count5Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int quantity = Integer.parseInt(s.toString());
                    if (quantity == 0 && s.length() < 0) {
                        amount5Text.setText("0");
                        Toast.makeText(DateWiseSalesReport.this, "Enter Value Greater than 0", Toast.LENGTH_SHORT).show();
                    } else {
                        int amount = quantity * 5;
                        amount5Text.setText(String.valueOf(amount));
                        count5 = quantity;
                        subtotal5 = amount;
                        updateTotal();
                    }
                } catch (NumberFormatException e) {
                    amount5Text.setText("0");
                    count5 = 0;
                    subtotal5 = 0;
                    updateTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Adds one 5 unit, with the same order of steps as the other plus handlers.
        plus5Button.setOnClickListener(v -> {
            int amount = Integer.parseInt(amount5Text.getText().toString());
            amount += 5;
            amount5Text.setText(String.valueOf(amount));
            count5n("pls_btn", amount);
            count5Input.setText(String.valueOf(count5));
            subtotal5 = amount;
            updateTotal();
        });

        // A guarded decrement by 2, done the same way as the other rows.
        minus2Button.setOnClickListener(v -> {
            if (count2 > 0) {
                int amount = Integer.parseInt(amount2Text.getText().toString());
                amount -= 2;
                amount2Text.setText(String.valueOf(amount));
                count2n("minus_btn", amount);
                count2Input.setText(String.valueOf(count2));
                subtotal2 = amount;
                updateTotal();
            }
        });
        // For example, 11 typed gives 22 for this row.
        count2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int quantity = Integer.parseInt(s.toString());
                    if (quantity == 0 && s.length() < 0) {
                        amount2Text.setText("0");
                        Toast.makeText(DateWiseSalesReport.this, "Enter Value Greater than 0", Toast.LENGTH_SHORT).show();
                    } else {
                        int amount = quantity * 2;
                        amount2Text.setText(String.valueOf(amount));
                        count2 = quantity;
                        subtotal2 = amount;
                        updateTotal();
                    }
                } catch (NumberFormatException e) {
                    amount2Text.setText("0");
                    count2 = 0;
                    subtotal2 = 0;
                    updateTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Adds one 2 unit and bumps count2 before the input is rewritten.
        plus2Button.setOnClickListener(v -> {
            int amount = Integer.parseInt(amount2Text.getText().toString());
            amount += 2;
            amount2Text.setText(String.valueOf(amount));

            count2n("pls_btn", amount);
            count2Input.setText(String.valueOf(count2));
            subtotal2 = amount;
            updateTotal();
        });

        // A guarded decrement by 1; here the amount always equals the count.
        minus1Button.setOnClickListener(v -> {
            if (count1 > 0) {
                int amount = Integer.parseInt(amount1Text.getText().toString());
                amount -= 1;
                amount1Text.setText(String.valueOf(amount));

                count1n("minus_btn", amount);
                count1Input.setText(String.valueOf(count1));
                subtotal1 = amount;
                updateTotal();
            }
        });
        count1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int quantity = Integer.parseInt(s.toString());
                    if (quantity == 0 && s.length() < 0) {
                        amount1Text.setText("0");
                        Toast.makeText(DateWiseSalesReport.this, "Enter Value Greater than 0", Toast.LENGTH_SHORT).show();
                    } else {
                        // With a face value of 1, no multiplication is needed: the parsed quantity
                        // is both the amount and the subtotal.
                        amount1Text.setText(String.valueOf(quantity));
                        count1 = quantity;
                        subtotal1 = quantity;
                        updateTotal();
                    }
                } catch (NumberFormatException e) {
                    amount1Text.setText("0");
                    count1 = 0;
                    subtotal1 = 0;
                    updateTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Adds one 1 unit; the label, the count and the subtotal all move up by one.
        plus1Button.setOnClickListener(v -> {
            int amount = Integer.parseInt(amount1Text.getText().toString());
            amount += 1;
            amount1Text.setText(String.valueOf(amount));
            count1n("pls_btn", amount);
            count1Input.setText(String.valueOf(count1));
            subtotal1 = amount;
            updateTotal();
        });


    }

    /**
     * Sends one report request for the current date fields and fills the views asynchronously.
     * Only the first row of the response feeds the summary and the order list.
     */
    public void loadSalesReport() {
        // The list is cleared before the request is sent, so an earlier report's rows are gone
        // even if this request fails.
        orderItems.clear();
        NetworkUtils.showProgress(this);
        String fromDate = fromDateEdit.getText().toString();
        String toDate = toDateEdit.getText().toString();
        // Converts each field from dd-MM-yyyy to yyyy-MM-dd; text that fails to parse is sent
        // unchanged.
        String apiFromDate = toApiDate(fromDate);
        String apiToDate = toApiDate(toDate);
        RetailApiRetrofit.getInstance();
        Call<DateWiseMainGet> call = RetailApiRetrofit.createService().getDateWiseReport(companyId, branchId, appId, apiFromDate, apiToDate, reportType);

        // Retrofit callbacks run on the main thread, which is why these views can be updated
        // directly inside them.
        call.enqueue(new Callback<DateWiseMainGet>() {
            @Override
            public void onResponse(Call<DateWiseMainGet> call, Response<DateWiseMainGet> response) {
                // The progress dialog is dismissed before the status is checked, so it closes on
                // both success and HTTP error responses.
                NetworkUtils.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    DateWiseMainGet responseBody = (DateWiseMainGet) app.api.ApiHelpers.getBody(response);
                    List<DateWiseMainRes> reportDetails = responseBody.getData();
                    // Stored before the empty check, so an empty or null result also replaces the
                    // earlier rows.
                    reportRows = reportDetails;
                    if (reportDetails != null && !reportDetails.isEmpty()) {
                        // Only the first row is read; any further rows are kept in reportRows but
                        // not displayed.
                        DateWiseMainRes reportData = reportDetails.get(0);
                        // Each missing numeric field is shown as "0" rather than "null". totalText
                        // and netAmountText both take the total net amount, until the cash counter
                        // next overwrites totalText.
                        taxAmountText.setText(reportData.getTaxAmount() != null ? reportData.getTaxAmount().toString() : "0");
                        totalText.setText(reportData.getTotalNetAmount() != null ? reportData.getTotalNetAmount().toString() : "0");
                        netAmountText.setText(reportData.getTotalNetAmount() != null ? reportData.getTotalNetAmount().toString() : "0");
                        ordersText.setText(reportData.getOrders() != null ? reportData.getOrders().toString() : "0");
                        billAmountText.setText(reportData.getTotalBillAmount() != null ? reportData.getTotalBillAmount().toString() : "0");
                        // A null order list is skipped, leaving orderItems empty after the clear
                        // above.
                        if (reportData.getOrderDetails() != null) {
                            orderItems.addAll(reportData.getOrderDetails());
                        }

                        // Show/hide empty image and set RecyclerView adapter
                        if (reportData.getOrderDetails() != null && !reportData.getOrderDetails().isEmpty()) {
                            // The empty image and the list are toggled in opposite directions, so
                            // exactly one of them is visible.
                            emptyImage.setVisibility(View.GONE);
                            orderList.setVisibility(View.VISIBLE);
                            DateWiseOrderAdapter adapter = new DateWiseOrderAdapter(orderItems);
                            orderList.setHasFixedSize(true);
                            PayloadDispatcher.setLinearLayout(1, orderList);
                            orderList.setAdapter(adapter);

                        } else {
                            emptyImage.setVisibility(View.VISIBLE);
                            orderList.setVisibility(View.GONE);
                        }

                        // This adapter is attached last, so it replaces the one set inside the
                        // block above. It wraps the response's order list directly, or an empty
                        // list when that is null.
                        DateWiseOrderAdapter adapter = new DateWiseOrderAdapter(reportData.getOrderDetails() != null ? reportData.getOrderDetails() : new ArrayList<>());

                        orderList.setHasFixedSize(true);
                        PayloadDispatcher.setLinearLayout(1, orderList);

                        orderList.setAdapter(adapter);
                    } else {
                        // When there is no data, every summary field is reset to "0" and the empty
                        // image is shown, so old numbers do not linger.
                        taxAmountText.setText("0");
                        totalText.setText("0");
                        netAmountText.setText("0");
                        ordersText.setText("0");
                        billAmountText.setText("0");
                        emptyImage.setVisibility(View.VISIBLE);
                        orderList.setVisibility(View.GONE);
                    }
                } else {
                    response.message();
                    // The response message is read but not used; the user sees only a generic
                    // toast.
                    Toast.makeText(DateWiseSalesReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DateWiseMainGet> call, Throwable t) {
                // On a network or conversion failure, the progress dialog is closed through
                // ServiceFactory with the error and the call, then a toast is shown.
                ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);
                Toast.makeText(DateWiseSalesReport.this, "something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens a picker set to today. DateFieldListener receives the target field so the chosen date
     * can be applied to it.
     */
    public static void showDatePicker(DateWiseSalesReport context, EditText takenDateEdit) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DateFieldListener(takenDateEdit), year, month, day);
        datePickerDialog.show();
    }

    /**
     * Parses dd-MM-yyyy and reformats the same day as yyyy-MM-dd. If parsing fails, the stack
     * trace is printed and the input comes back unchanged; an empty string, for example, is
     * returned as empty.
     */
    public static String toApiDate(String inputDateStr) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // SimpleDateFormat is lenient by default, so an out-of-range day or month is rolled
            // into a real date instead of being rejected.
            return outputFormat.format(inputFormat.parse(inputDateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inputDateStr;
    }

    /**
     * Recomputes the cash total from scratch each time instead of adjusting it, so the order in
     * which rows change does not matter. For example, 2 × 500 + 3 × 10 + 4 × 1 gives 1034, shown
     * as "₹ 1034".
     */
    public static void updateTotal(DateWiseSalesReport context) {
        int totalAmount = context.subtotal500 + context.subtotal200 + context.subtotal100 + context.subtotal50 + context.subtotal20 + context.subtotal10 + context.subtotal5 + context.subtotal2 + context.subtotal1;
        // The text is prefixed with the rupee sign, unlike the plain numbers that loadSalesReport
        // writes into this same view.
        context.totalText.setText("₹ " + String.valueOf(totalAmount));
    }

    /**
     * Instance shortcut used by every denomination listener.
     */
    private void updateTotal() {
        updateTotal(this);
    }

    //////////////////////////////////////// count1 ////////////////////////////////////////////////////////

    private void count1n(String incremented_dis, int amount) {
        // "pls_btn" adds one and "minus_btn" subtracts one; any other tag leaves count1 unchanged.
        // The amount argument does not affect the result.
        if (incremented_dis.equals("pls_btn")) {
            count1++;
        } else if (incremented_dis.equals("minus_btn")) {
            count1--;
        }

    }

//////////////////////////////////////// count2 ////////////////////////////////////////////////////////


    private void count2n(String incremented_dis, int amount) {
        // Same tag rule as count1n, applied to count2.
        if (incremented_dis.equals("pls_btn")) {
            count2++;
        } else if (incremented_dis.equals("minus_btn")) {
            count2--;
        }

    }

    //////////////////////////////////////// count5 ////////////////////////////////////////////////////////

    private void count5n(String incremented_dis, int amount) {
        // Same tag rule, applied to count5.
        if (incremented_dis.equals("pls_btn")) {
            count5++;
        } else if (incremented_dis.equals("minus_btn")) {
            count5--;
        }

    }

    //////////////////////////////////////// count10 ////////////////////////////////////////////////////////

    private void count10n(String incremented_dis, int amount) {
        // Same tag rule, applied to count10.
        if (incremented_dis.equals("pls_btn")) {
            count10++;
        } else if (incremented_dis.equals("minus_btn")) {
            count10--;
        }

    }

    //////////////////////////////////////// count20 ////////////////////////////////////////////////////////

    private void count20n(String incremented_dis, int amount) {
        // Same tag rule, applied to count20.
        if (incremented_dis.equals("pls_btn")) {
            count20++;
        } else if (incremented_dis.equals("minus_btn")) {
            count20--;
        }

    }

    //////////////////////////////////////// count50 ////////////////////////////////////////////////////////


    private void count50n(String incremented_dis, int amount) {
        // Same tag rule, applied to count50.
        if (incremented_dis.equals("pls_btn")) {
            count50++;
        } else if (incremented_dis.equals("minus_btn")) {
            count50--;
        }

    }

    //////////////////////////////////////// count100 ////////////////////////////////////////////////////////

    private void count100n(String incremented_dis, int amount) {
        // Same tag rule, applied to count100.
        if (incremented_dis.equals("pls_btn")) {
            count100++;
        } else if (incremented_dis.equals("minus_btn")) {
            count100--;
        }

    }

    //////////////////////////////////////// count200 ////////////////////////////////////////////////////////

    private void count200n(String incremented_dis, int amount) {
        // Same tag rule, applied to count200.
        if (incremented_dis.equals("pls_btn")) {
            count200++;
        } else if (incremented_dis.equals("minus_btn")) {
            count200--;
        }

    }

    //////////////////////////////////////// count500 ////////////////////////////////////////////////////////

    private void count500n(String incremented_dis, int amount) {
        // Same tag rule, applied to count500. The caller writes count500 into the input right
        // afterwards, which is what makes the watcher recompute the amount.
        if (incremented_dis.equals("pls_btn")) {
            count500++;
        } else if (incremented_dis.equals("minus_btn")) {
            count500--;
        }

    }

    /**
     * Releases the print receiver before the superclass teardown, then tries to bring this app's
     * task to the front.
     */
    @Override
    public void onDestroy() {
        // Unregistering a receiver that was never registered throws an IllegalArgumentException,
        // so the call is wrapped and only logged. The field is cleared either way.
        if (printReceiver != null) {
            try {
                unregisterReceiver(printReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            printReceiver = null;
        }
        try {
            unregisterReceiver(null);

            // Any exception in this block, including from the unregister call before it, skips the
            // rest and is only printed.
            ActivityManager am = (ActivityManager) getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);

            // Bring this app's task to the front
            am.moveTaskToFront(getTaskId(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The superclass teardown runs last, after the receiver cleanup above.
        super.onDestroy();
    }
}
