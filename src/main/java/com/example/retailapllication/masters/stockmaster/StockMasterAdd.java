/*
 * Lets a user record a stock inward line, or edit one passed in through the intent: product,
 * variant, supplier, quantities, prices, and manufacture and expiry dates. onCreate picks a layout
 * by screen width, reads the app, company and branch ids from shared preferences and binds the
 * views. When the "send" extra is "edit", it fills the form from intent extras and locks the
 * fields that identify the row. Text watchers keep rejected equal to received minus accepted and
 * balance equal to accepted minus issued, and flag a retail price above MRP. Spinner selections
 * copy ids and names from parallel lists into fields that the save handler reads. The save handler
 * validates, then posts either an update payload or a new-entry payload as JSON.
 */
package com.example.retailapllication.masters.stockmaster;

import app.api.RetailApiRetrofit;
import app.dispatch.ServiceRegistrar;

import base.BaseActivity;

import callbacks.ApiCallback;

import config.AppConfig;

import stockmaster.ui.StockVariantCallback;
import stockmaster.ui.DateTextSetListener;
import stockmaster.ui.StockDatePickerListener;
import stockmaster.ui.CalendarDateSetListener;
import stockmaster.ui.StockProductCallback;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class StockMasterAdd extends BaseActivity {
    /**
     * Tapping this opens StockMasterMain with the "ProductAdmin" extra set to "Admin", the same as
     * the back key.
     */
    public LinearLayout backLayout;
    /**
     * The quantity fields are parsed as int by the watchers below, and MRP and retail are parsed
     * as double by validateRetailPrice; every field is sent to the server as raw text.
     */
    public TextInputEditText inwardDateEdit, referenceEdit, issuedQtyEdit, receivedQtyEdit,
            specialPriceEdit, manufDateEdit, expDateEdit, inwardPriceEdit, balanceQtyEdit,
            acceptedQtyEdit, mrpEdit, whSalePriceEdit, sellPriceEdit, offerPriceEdit, rejectedQtyEdit, rejectionReasonEdit;
    public Button saveButton;
    /**
     * suppId is set only by a supplier spinner selection, so it stays null until the user picks
     * one. sendMode is replaced in onCreate by the "send" extra, which is null when the extra is
     * absent.
     */
    public String suppId, sendMode = "";
    /**
     * In edit mode these hold the intent extras; inwardId, prodId and inwardDtlId identify the row
     * in the update payload.
     */
    public String inwardId, prodId, prodName, prodVariantName, suppName, receivedQty,
            rejectionReason, manufDate, expDate, inwardDtlId;
    /**
     * previousReceivedQty is the received text from before the latest edit and drives the shrink
     * check. acceptedQty and issuedQty are the latest text of those fields, kept as strings and
     * parsed again each time they are compared.
     */
    public String previousReceivedQty = "0", acceptedQty = "0", issuedQty = "0";
    /**
     * appId, compId and branchId come from preferences with a default of 0 and go into the spinner
     * requests and the add payload.
     */
    public int compId, itemId, uomId, i, branchId, appId;
    /**
     * Sent as CreatedBy in the add payload; nothing here changes it from 1.
     */
    public int createdBy = 1;
    /** The inward date last picked (StockDatePickerListener; month 0-based). */
    public int year, month, day;
    /**
     * In edit mode all three spinners get their text set directly and are made non-clickable, so
     * their selection listeners do not run.
     */
    public MaterialSpinner supplierSpinner, variantSpinner, productSpinner;
    /**
     * Raw lists, so reading an element needs a cast to String. productNames, productIds and
     * uomNames are read at the same spinner position, and so are supplierNames and supplierIds;
     * each group must stay aligned by index.
     */
    public final ArrayList supplierNames = new ArrayList<>(), supplierIds = new ArrayList<>(),
            variantNames = new ArrayList<>(), uomNames = new ArrayList<>(),
            productNames = new ArrayList<>(), productIds = new ArrayList<>();
    /**
     * Holds the "POZO_RETAIL" preferences opened in onCreate.
     */
    public SharedPreferences prefs;
    /**
     * The selected* fields start empty. Edit mode seeds the names from intent extras, the spinner
     * listeners overwrite them, the end of onCreate shows them as spinner text, and the add
     * payload sends the product id, variant and UOM.
     */
    public String selectedSuppName = "";
    public String selectedVariantName = "";
    public String selectedProdId = "";
    public String selectedUomName = "";
    public String selectedProdName = "";

    /**
     * Static and given the activity, so both TextWatchers share it. It does nothing while either
     * field is empty, and returns with the error unchanged if either text is not a number. With
     * MRP 100 and retail 120 the retail field gets an error; with retail 100 or 80 the error is
     * cleared, because only a strictly greater retail price is flagged.
     */
    public static void validateRetailPrice(StockMasterAdd add) {
        String mrpText = add.mrpEdit.getText().toString();
        String retailPriceText = add.sellPriceEdit.getText().toString();

        // Check if both fields have values
        if (!mrpText.isEmpty() && !retailPriceText.isEmpty()) {
            double mrp, retailPrice;
            try {
                mrp = Double.parseDouble(mrpText);
                retailPrice = Double.parseDouble(retailPriceText);
            } catch (NumberFormatException e) {
                return;
            }

            // If Retail Price > MRP, show error
            if (retailPrice > mrp) {
                add.sellPriceEdit.setError("Retail price must be less than MRP");
            } else {
                add.sellPriceEdit.setError(null); // Remove error if condition is valid
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, StockMasterMain.class)
                .putExtra("ProductAdmin","Admin"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // display reSizing
        DisplayMetrics metrics = new DisplayMetrics();
        // Width is in pixels. Anything narrower than the configured tablet threshold gets the
        // stockmaster2 layout, so both layouts must contain every view id looked up below.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        if (width < AppConfig.getTabletWidthThreshold(getApplicationContext())) {
            setContentView(R.layout.product_admin_stockmaster2);
        } else {
            setContentView(R.layout.product_admin_stockmaster);
        }
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        prefs.getInt("AppId_GLOBAL", 0);
        prefs.getInt("CompId_GLOBAL", 0);
        prefs.getInt("BranchId_GLOBAL", 0);

        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        // These are the values actually kept; a missing key yields 0, and that 0 is sent in
        // requests as is.
        appId = prefs.getInt("AppId_GLOBAL", 0);
        compId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);

        // Each lookup assumes the chosen layout has the id; a missing view would fail at the first
        // listener or setText call on it.
        productSpinner = (MaterialSpinner) findViewById(R.id.ps_addStockSpinner);
        backLayout = (LinearLayout) findViewById(R.id.ll_addStockBack);
        supplierSpinner = (MaterialSpinner) findViewById(R.id.spinner_supName);
        variantSpinner = (MaterialSpinner) findViewById(R.id.spinner_variant);
        saveButton = (Button) findViewById(R.id.button2add);
        inwardDateEdit = (TextInputEditText) findViewById(R.id.et_inward_date);
       referenceEdit = (TextInputEditText) findViewById(R.id.et_reference);
        receivedQtyEdit = (TextInputEditText) findViewById(R.id.et_received_qty);
        issuedQtyEdit = (TextInputEditText) findViewById(R.id.et_issue_qty);
        specialPriceEdit = (TextInputEditText) findViewById(R.id.et_specialPrice);
        manufDateEdit = (TextInputEditText) findViewById(R.id.et_manufDate);
        expDateEdit = (TextInputEditText) findViewById(R.id.et_expDate);
        inwardPriceEdit = (TextInputEditText) findViewById(R.id.et_inwardPrice);
        balanceQtyEdit = (TextInputEditText) findViewById(R.id.et_balance_qty);
        rejectionReasonEdit = (TextInputEditText) findViewById(R.id.et_rejection_rsn);
        acceptedQtyEdit = (TextInputEditText) findViewById(R.id.et_accepted_qty);
        rejectedQtyEdit = (TextInputEditText) findViewById(R.id.et_rejected_qty);
        mrpEdit = (TextInputEditText) findViewById(R.id.et_mrp);
        whSalePriceEdit = (TextInputEditText) findViewById(R.id.et_sp);
        sellPriceEdit = (TextInputEditText) findViewById(R.id.et_rp);
        offerPriceEdit = (TextInputEditText) findViewById(R.id.et_offerPrice);

        // The picker opens at today with no date limits. The save path parses this field as
        // dd-MM-yyyy, so the listener must write that format for ManufDate to be sent.
        manufDateEdit.setOnClickListener(view -> {
            TextInputEditText currentEditText = manufDateEdit;
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Code to handle date picker and update the corresponding EditText
            DatePickerDialog datePickerDialog = new DatePickerDialog(StockMasterAdd.this, new CalendarDateSetListener(calendar, currentEditText), year, month, day);
            datePickerDialog.show();
        });

        // Same as the manufacture picker, but earlier days are disabled, so only today or later
        // can be chosen as expiry.
        expDateEdit.setOnClickListener(view -> {
            TextInputEditText currentEditText = expDateEdit;
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(StockMasterAdd.this, new DateTextSetListener(calendar, currentEditText), year, month, day);
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()); // Set minimum date to the current date
            datePickerDialog.show();
        });

        backLayout.setOnClickListener(view -> {
            startActivity(new Intent(StockMasterAdd.this, StockMasterMain.class)
                    .putExtra("ProductAdmin","Admin"));
        });

        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, hence the +1: day 5 with Calendar month 2 gives "05-03-"
        // followed by the four-digit year. In add mode this text goes unchanged into InwardDate.
        String formattedDate = String.format(Locale.getDefault(), "%02d-%02d-%04d", calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        inwardDateEdit.setText(formattedDate);

        Intent intent = getIntent();
        // Only the exact string "edit" switches to edit mode; a null or any other value leaves the
        // form in add mode.
        sendMode = intent.getStringExtra("send");

        if (sendMode != null && sendMode.equals("edit")) {
            // In edit mode the inward date, product, variant, supplier, balance and inward price
            // cannot be changed, since the row identity and derived values come from the intent.
            inwardDateEdit.setFocusable(false);
            inwardDateEdit.setClickable(false);
            inwardDateEdit.setEnabled(false);

            productSpinner.setFocusable(false);
            productSpinner.setClickable(false);
            variantSpinner.setFocusable(false);
            variantSpinner.setClickable(false);
            supplierSpinner.setFocusable(false);
            supplierSpinner.setClickable(false);
            balanceQtyEdit.setFocusable(false);
            balanceQtyEdit.setClickable(false);
            inwardPriceEdit.setClickable(false);
            inwardPriceEdit.setFocusable(false);

            // The extra is expected as yyyy-MM-dd and shown as dd-MM-yyyy. If it is missing or
            // fails to parse, today's date set above stays.
            String InwardDate = intent.getStringExtra("InwardDate");
            if (InwardDate != null) {
                try {
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date parsedDate = originalFormat.parse(InwardDate);
                    SimpleDateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    String formattedDate1 = targetFormat.format(parsedDate);
                    inwardDateEdit.setText(formattedDate1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            prodName = intent.getStringExtra("ProdName");
            // Setting spinner text directly does not fire the selection listener, so
            // selectedProdId and selectedUomName stay empty in edit mode; the update payload uses
            // prodId instead.
            productSpinner.setText(prodName);

            prodVariantName = intent.getStringExtra("ProdVariantName");
            variantSpinner.setText(prodVariantName);

            suppName = intent.getStringExtra("SuppName");
            supplierSpinner.setText(suppName);

            String mrp = intent.getStringExtra("MRP");
            mrpEdit.setText(mrp);

            String retailPrice = intent.getStringExtra("SellPrice");
            sellPriceEdit.setText(retailPrice);

            String whSalePrice = intent.getStringExtra("WhSalePrice");
            whSalePriceEdit.setText(whSalePrice);

            String offerPrice = intent.getStringExtra("OfferPrice");
            offerPriceEdit.setText(offerPrice);

            String specialPrice = intent.getStringExtra("SpecialPrice");
            specialPriceEdit.setText(specialPrice);

            receivedQty = intent.getStringExtra("ReceivedQty");
            // A received quantity of "0" is shown blank and left editable so it can be entered
            // now; any other value is shown read-only. The watchers are attached after this block,
            // so none of these prefills trigger recalculation.
            if (receivedQty.equals("0")) {
                receivedQtyEdit.setClickable(true);
                receivedQtyEdit.setFocusable(true);
                receivedQtyEdit.setText("");
            } else {
                receivedQtyEdit.setClickable(false);
                receivedQtyEdit.setFocusable(false);
                receivedQtyEdit.setText(receivedQty);
            }

            // The local shadows the field of the same name; copying it to the field lets the
            // issued watcher compare against the stored accepted quantity before the accepted
            // field is touched.
            String acceptedQty = intent.getStringExtra("AcceptedQty");
            acceptedQtyEdit.setText(acceptedQty);
            if (acceptedQty != null) {
                StockMasterAdd.this.acceptedQty = acceptedQty;
            }

            String rejectedQty = intent.getStringExtra("RejectedQty");
            rejectedQtyEdit.setText(rejectedQty);

            String issuedQty = intent.getStringExtra("IssuedQty");
            issuedQtyEdit.setText(issuedQty);

            String balanceQty = intent.getStringExtra("BalanceQty");
            balanceQtyEdit.setText(balanceQty);

            String inwardPrice = intent.getStringExtra("InwardPrice");
            inwardPriceEdit.setText(inwardPrice);

            rejectionReason = intent.getStringExtra("RejectionReason");
            // The literal text "null" is treated the same as a missing extra.
            if (rejectionReason != null && !rejectionReason.equals("null")) {
                rejectionReasonEdit.setText(rejectionReason);
            } else {
                // Handle the case where rejectionReason is null
               rejectionReasonEdit.setText("");
            }

            // Dates arrive as yyyy-MM-dd'T'HH:mm:ss and are shown as dd-MM-yyyy; the literal text
            // "null" leaves the field empty, and a parse failure is only logged.
            manufDate = intent.getStringExtra("ManufDate");
            if(!manufDate.equals("null")){
                String dateString1 = manufDate;
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    Date date1 = inputFormat.parse(dateString1);
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    String formattedDate1 = outputFormat.format(date1);
                    manufDateEdit.setText(formattedDate1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            expDate = intent.getStringExtra("ExpDate");
            expDate = intent.getStringExtra("ExpDate");
            if(expDate!=null&&!expDate.equals("null")){
                String dateString2 = expDate;
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    Date date2 = inputFormat.parse(dateString2);

                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    String formattedDate2 = outputFormat.format(date2);
                    expDateEdit.setText(formattedDate2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Carried unchanged into the update payload to identify the inward header, product and
            // detail row.
            prodId = intent.getStringExtra("ProdId");
            inwardId = intent.getStringExtra("InwardId");
            inwardDtlId = intent.getStringExtra("InwardDtlId");

            // Seeds the selection fields so the setText calls at the end of onCreate show the
            // edited row's names rather than blanks.
            selectedSuppName=suppName;
            selectedProdName=prodName;
            selectedVariantName=prodVariantName;
        }

        // Checks run in order and only the first failure shows a toast. The quantity checks only
        // test for empty text, whatever their messages say, so comparisons between quantities are
        // not enforced here.
        saveButton.setOnClickListener(v -> {
            if (productSpinner.getText().toString().length() == 0) {
                Toast.makeText(StockMasterAdd.this, "Please Select Product Name", Toast.LENGTH_SHORT).show();
            } else if (variantSpinner.getText().toString().length() == 0) {
                Toast.makeText(StockMasterAdd.this, "Please Select Variant Name", Toast.LENGTH_SHORT).show();
            } else if (ServiceRegistrar.textLength(mrpEdit) == 0) {
                Toast.makeText(StockMasterAdd.this, "Please Enter MRP", Toast.LENGTH_SHORT).show();
            } else if (ServiceRegistrar.textLength(sellPriceEdit) == 0) {
                Toast.makeText(StockMasterAdd.this, "Please Enter Retail", Toast.LENGTH_SHORT).show();
            } else if (ServiceRegistrar.textLength(acceptedQtyEdit) == 0) {
                Toast.makeText(StockMasterAdd.this, "AcceptedQty less than ReceivedQty", Toast.LENGTH_SHORT).show();
            } else if (ServiceRegistrar.textLength(rejectedQtyEdit) == 0) {
                Toast.makeText(StockMasterAdd.this, "RejectedQty less than ReceivedQty", Toast.LENGTH_SHORT).show();
            } else if (ServiceRegistrar.textLength(issuedQtyEdit) == 0) {
                Toast.makeText(StockMasterAdd.this, "IssuedQty less than AcceptedQty", Toast.LENGTH_SHORT).show();
            } else {
                // The edit payload identifies the row by InwardId, ProdId and InwardDtlId. It
                // omits company, branch and supplier, which are locked in edit mode; the received
                // quantity goes too, as it is typed when the entry had none received.
                if ("edit".equals(sendMode)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("InwardId", inwardId);
                        jsonObject.put("ProdId", prodId);
                        jsonObject.put("ReceivedQty", receivedQtyEdit.getText().toString());
                        jsonObject.put("AcceptedQty", acceptedQtyEdit.getText().toString());
                        jsonObject.put("RejectedQty", rejectedQtyEdit.getText().toString());
                        jsonObject.put("RejectionReason", rejectionReasonEdit.getText().toString());
                        jsonObject.put("IssuedQty", issuedQtyEdit.getText().toString());
                        jsonObject.put("BalanceQty", balanceQtyEdit.getText().toString());
                        jsonObject.put("MRP", mrpEdit.getText().toString());
                        jsonObject.put("SellPrice", sellPriceEdit.getText().toString());
                        jsonObject.put("WhSalePrice", whSalePriceEdit.getText().toString());
                        jsonObject.put("OfferPrice", offerPriceEdit.getText().toString());
                        jsonObject.put("SpecialPrice", specialPriceEdit.getText().toString());
                        jsonObject.put("InwardDtlId", inwardDtlId);

                        // Both dates are read as dd-MM-yyyy and written as yyyy-MM-dd'T'HH:mm:ss.
                        // Both are parsed before either key is put, so if either is empty or
                        // malformed, neither ManufDate nor ExpDate is sent.
                        String manufDateabc = manufDateEdit.getText().toString();
                        String expDateabc = expDateEdit.getText().toString();

                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

                        try {
                            Date manufDate = inputFormat.parse(manufDateabc);
                            Date expDate = inputFormat.parse(expDateabc);
                            Calendar manufCal = Calendar.getInstance(); // Use Calendar for manipulation
                            manufCal.setTime(manufDate);

                            // Set the time components of manufCal
                            manufCal.set(Calendar.HOUR_OF_DAY, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
                            manufCal.set(Calendar.MINUTE, Calendar.getInstance().get(Calendar.MINUTE));
                            manufCal.set(Calendar.SECOND, Calendar.getInstance().get(Calendar.SECOND));

                            Calendar expCal = Calendar.getInstance(); // Use Calendar for manipulation
                            expCal.setTime(expDate);

                            // Set the time components of expCal
                            expCal.set(Calendar.HOUR_OF_DAY, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
                            expCal.set(Calendar.MINUTE, Calendar.getInstance().get(Calendar.MINUTE));
                            expCal.set(Calendar.SECOND, Calendar.getInstance().get(Calendar.SECOND));

                            Date updatedManufDate = manufCal.getTime();
                            Date updatedExpDate = expCal.getTime();

                            String formattedManufDate = outputFormat.format(updatedManufDate);
                            String formattedExpDate = outputFormat.format(updatedExpDate);

                            jsonObject.put("ManufDate", formattedManufDate);
                            jsonObject.put("ExpDate", formattedExpDate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        String manufDate = manufDateEdit.getText().toString();
                        String expDate = expDateEdit.getText().toString();
                        String combinedJsonString = jsonObject.toString();

                    } catch (JSONException e) {
                        // A JSON failure is rethrown unchecked, so the update request below is
                        // never reached.
                        throw new RuntimeException(e);
                    }
                    // Sends the update; the reply is handled by StockProductCallback with mode 0,
                    // which receives this activity.
                    RetailApiRetrofit.getInstance();
                    RetailApiRetrofit.createService().updateInwardDetail(jsonObject.toString()).enqueue(new StockProductCallback(StockMasterAdd.this, 0));
                } else {
                    // Unlike the update, this payload carries company, branch, supplier, app id
                    // and creator, plus the product id, variant and UOM from the spinner
                    // selections. The inward date is sent as the displayed dd-MM-yyyy text,
                    // without conversion.
                    JSONObject addNewJson = new JSONObject();
                    try {
                        addNewJson.put("CompId", compId);
                        addNewJson.put("BranchId", branchId);

                        addNewJson.put("InwardDate", inwardDateEdit.getText().toString());
                        addNewJson.put("SuppId", suppId);
                        addNewJson.put("Reference", referenceEdit.getText().toString());
                        addNewJson.put("ProdId", selectedProdId);
                        addNewJson.put("ProdVariantName", selectedVariantName);
                        addNewJson.put("UomName", selectedUomName);
                        addNewJson.put("ReceivedQty", receivedQtyEdit.getText().toString());
                        addNewJson.put("AcceptedQty", acceptedQtyEdit.getText().toString());
                        addNewJson.put("RejectedQty", rejectedQtyEdit.getText().toString());
                        addNewJson.put("RejectionReason", rejectionReasonEdit.getText().toString());
                        addNewJson.put("IssuedQty", issuedQtyEdit.getText().toString());
                        addNewJson.put("BalanceQty", balanceQtyEdit.getText().toString());
                        addNewJson.put("InwardPrice", inwardPriceEdit.getText().toString());
                        addNewJson.put("MRP", mrpEdit.getText().toString());
                        addNewJson.put("SellPrice", sellPriceEdit.getText().toString());
                        addNewJson.put("WhSalePrice", whSalePriceEdit.getText().toString());
                        addNewJson.put("OfferPrice", offerPriceEdit.getText().toString());
                        addNewJson.put("SpecialPrice", specialPriceEdit.getText().toString());
                        addNewJson.put("CreatedBy", createdBy);
                        addNewJson.put("AppId", appId);

                        // Same conversion as the edit branch: a failure on either date leaves out
                        // both date keys.
                        String manufDateabc = manufDateEdit.getText().toString();
                        String expDateabc = expDateEdit.getText().toString();

                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

                        try {
                            Date manufDate = inputFormat.parse(manufDateabc);
                            Date expDate = inputFormat.parse(expDateabc);
                            Calendar manufCal = Calendar.getInstance(); // Use Calendar for manipulation
                            manufCal.setTime(manufDate);

                            // Set the time components of manufCal
                            manufCal.set(Calendar.HOUR_OF_DAY, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
                            manufCal.set(Calendar.MINUTE, Calendar.getInstance().get(Calendar.MINUTE));
                            manufCal.set(Calendar.SECOND, Calendar.getInstance().get(Calendar.SECOND));

                            Calendar expCal = Calendar.getInstance(); // Use Calendar for manipulation
                            expCal.setTime(expDate);

                            // Set the time components of expCal
                            expCal.set(Calendar.HOUR_OF_DAY, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
                            expCal.set(Calendar.MINUTE, Calendar.getInstance().get(Calendar.MINUTE));
                            expCal.set(Calendar.SECOND, Calendar.getInstance().get(Calendar.SECOND));

                            Date updatedManufDate = manufCal.getTime();
                            Date updatedExpDate = expCal.getTime();

                            String formattedManufDate = outputFormat.format(updatedManufDate);
                            String formattedExpDate = outputFormat.format(updatedExpDate);

                            addNewJson.put("ManufDate", formattedManufDate);
                            addNewJson.put("ExpDate", formattedExpDate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        // Any failure while building is discarded, and the request below still
                        // goes out with whatever keys were put before it.
                        e.toString();
                    }
                    // Posts the new entry; the reply goes to StockVariantCallback with mode 1.
                    app.api.ApiHelpers.retailService(addNewJson).addinwardHdr(addNewJson.toString())
                            .enqueue(new StockVariantCallback(StockMasterAdd.this, 1));
                }
            }
        });

        inwardDateEdit.setOnClickListener(v -> {
            TextInputEditText currentEditText = inwardDateEdit;
            // The picker always opens at today, not at the date already shown, and later days are
            // disabled. StockDatePickerListener gets the activity along with the field.
            Calendar pickerCalendar = Calendar.getInstance();
            int year = pickerCalendar.get(Calendar.YEAR);
            int month = pickerCalendar.get(Calendar.MONTH);
            int day = pickerCalendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(StockMasterAdd.this, new StockDatePickerListener(StockMasterAdd.this, currentEditText), year, month, day);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); // Set the maximum date to the current date
            datePickerDialog.show();
        });

        // Set up TextWatchers to validate when either field changes
        mrpEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of MRP, so lowering MRP below an existing retail price
                // flags the retail field at once.
                validateRetailPrice(StockMasterAdd.this);
            }
        });

        sellPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of the retail price, so both fields trigger the same
                // check.
                validateRetailPrice(StockMasterAdd.this);
            }
        });

        receivedQtyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Only a shorter text counts as a deletion; typing more digits, or replacing
                    // text of the same length, keeps the dependent fields. Going from "12" to "1"
                    // clears them, while "1" to "12" does not. previousReceivedQty starts as "0",
                    // so the first typed digit never clears anything.
                    if (s.length() >= previousReceivedQty.length()) {
                        // Allow the change if the new string is either the same length or longer.
                        // This allows adding characters to the existing quantity.
                    } else {
                        // If the length is decreased, it means the user has deleted characters.
                        // In this case, we should reset the dependent fields.
                        acceptedQtyEdit.getText().clear();
                        // Clearing the accepted field first fires its watcher, which sets rejected
                        // to "0" and an error; rejected is then cleared. Clearing issued likewise
                        // sets balance to "0" and an error before balance is cleared. The end
                        // state is four empty fields, with errors on accepted and issued.
                        rejectedQtyEdit.getText().clear();
                        issuedQtyEdit.getText().clear();
                        balanceQtyEdit.getText().clear();
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }finally {
                    // Update the previousReceivedQty to the current value at the end of the method.
                    previousReceivedQty = s.toString();
                }
            }
        });
        acceptedQtyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The stored acceptedQty is updated before parsing, even if parsing then fails.
                // This check reads previousReceivedQty, which holds the current received text once
                // that field's watcher has finished.
                if (!s.toString().isEmpty() && !previousReceivedQty.isEmpty()) {
                    acceptedQty = s.toString();
                    try {
                        int receivedQty = Integer.parseInt(receivedQtyEdit.getText().toString());
                        int acceptedQty = Integer.parseInt(StockMasterAdd.this.acceptedQty);
                        // With received 10 and accepted 7, rejected becomes "3". With accepted 12
                        // it is over the received amount, so rejected is forced to "0" and the
                        // accepted field gets an error. A non-numeric or empty received value
                        // throws here and nothing changes.
                        int rejectedQty = receivedQty - acceptedQty;

                        if (Integer.parseInt(StockMasterAdd.this.acceptedQty) > Integer.parseInt(receivedQtyEdit.getText().toString())) {
                            rejectedQtyEdit.setText("0");
                            acceptedQtyEdit.setError("Accepted Quantity cannot be greater than Received Quantity");
                        } else {
                            rejectedQtyEdit.setText(String.valueOf(rejectedQty));
                        }
                        s.toString();
                    }catch (NumberFormatException e) {
                        e.printStackTrace(); // Handle the exception as appropriate
                    }
                }else {
                    // An empty accepted field, or an empty previous received text, sets rejected
                    // to "0" and shows the over-limit error.
                    rejectedQtyEdit.setText("0");
                    acceptedQtyEdit.setError("Accepted Quantity cannot be greater than Received Quantity");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        issuedQtyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    issuedQty = s.toString();
                    // This uses the stored acceptedQty string, which starts as "0", is seeded from
                    // the intent in edit mode, and is otherwise updated by the accepted field's
                    // watcher. Until one of those sets it, any positive issued quantity counts as
                    // greater than accepted.
                    int acceptedQty, balanceQty;
                    try {
                        acceptedQty = Integer.parseInt(StockMasterAdd.this.acceptedQty);
                        balanceQty = Integer.parseInt(issuedQty);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Here balanceQty holds the parsed issued quantity and issQty the resulting
                    // balance. With accepted 8 and issued 3 the balance becomes "5" and the error
                    // is cleared; with issued 9 the balance is forced to "0" and an error is
                    // shown.
                    int issQty = acceptedQty - balanceQty;

                    if (Integer.parseInt(StockMasterAdd.this.issuedQty) > Integer.parseInt(StockMasterAdd.this.acceptedQty)) {
                        balanceQtyEdit.setText("0");
                        issuedQtyEdit.setError("Issued Quantity cannot be greater than Accepted Quantity");
                    } else {
                        balanceQtyEdit.setText(String.valueOf(issQty));
                        issuedQtyEdit.setError(null);
                    }
                    s.toString();
                } else {
                    // Emptying the issued field sets the balance to "0" and shows the same error
                    // as an over-limit issue.
                    balanceQtyEdit.setText("0");
                    issuedQtyEdit.setError("Issued Quantity cannot be greater than Accepted Quantity");
                }
            }
        });


        RetailApiRetrofit.getInstance();
        // Both requests are issued on every onCreate, in add and edit mode alike. Their replies go
        // to StockProductCallback with mode 1 and to ApiCallback with mode 10, each receiving this
        // activity.
        RetailApiRetrofit.createService().getStockSpinner(appId, compId, branchId, "Y").enqueue(new StockProductCallback(this, 1));

        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getProductSpinnerSupplierMain(appId, compId, branchId).enqueue(new ApiCallback(this, 10));
        // The spinner gets the variantNames list itself, and the listener reads variantNames at
        // the selected position, so the two must be in step when a pick is made.
        variantSpinner.setItems(variantNames); // Set the items to the variantSpinner
        variantSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                selectedVariantName = (String) variantNames.get(position); // Store the variantName
            }
        });

        // Shows the seeded variant name: blank in add mode, the intent value in edit mode.
        variantSpinner.setText(""+selectedVariantName);

        supplierSpinner.setItems(supplierNames); // Set the items to the supplierSpinner
        supplierSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                // The supplier id and name are taken at the same position from two lists; if they
                // are out of step, the payload pairs a name with the wrong id.
                suppId = (String) supplierIds.get(position);
                selectedSuppName = (String) supplierNames.get(position); // Store the suppName
            }

        });
        supplierSpinner.setText(""+selectedSuppName);

        productSpinner.setItems(productNames); // Set the items to the productSpinner
        productSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // A product pick stores the id, name and UOM from three lists at one index, then
                // requests inward details for that product with "V". The reply goes to
                // StockVariantCallback with mode 0.
                selectedProdId = (String) productIds.get(position);
                selectedProdName = (String) productNames.get(position); // Store the prodName
                selectedUomName = (String) uomNames.get(position); // Store the uomName

                RetailApiRetrofit.getInstance();
                RetailApiRetrofit.createService().getInwardDetails(selectedProdId,"V").enqueue(new StockVariantCallback(StockMasterAdd.this, 0));
            }
        });
        // Shows the seeded product name, blank in add mode; in edit mode this overrides nothing,
        // since it is the same name set earlier.
        productSpinner.setText(""+ selectedProdName);
    }
}
