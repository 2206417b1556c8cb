/*
 * Runs the dine-in screen. On creation it reads the company, branch, app and user ids from
 * preferences, fires several server requests whose callbacks fill the table, waiter and payment
 * state, and checks whether USB printing is available. Tables arrive through populateTableGrids,
 * which splits them into a chair-level grid and a table-level grid according to isChairMode.
 * Settling a bill runs through showOrderPopup, where the customer and amounts are entered, and
 * onModeSelected, whose choice steers showPaymentDialog to a UPI QR dialog, a credit dialog or a
 * direct payment-status post. State is kept in public fields that the listeners and callbacks read
 * and write back, so the popup must be built before its fields are used.
 */
package com.example.retailapllication.masters.DineInNewActivity;

import app.adapter.DineInTableAdapter;
import app.adapter.PaymentModeAdapter;
import app.adapter.TableAdapter;
import app.adapter.TableTypeAdapter;
import app.adapter.WaiterListAdapter;
import com.google.zxing.WriterException;
import com.google.zxing.BarcodeFormat;
import base.BaseActivity;
import app.callbacks2.ItemClickHandler;
import app.click.CheckedChangeDispatcher;
import device.DeviceTypeHelper;
import app.dialog.DismissDialogClickListener;
import app.dinein.AddCustomerClickListener;
import app.dinein.CloseDialogClickListener;
import app.dinein.DineInActionClickListener;
import app.dinein.DineInCallback;
import app.dinein.DineInRequestCallback;
import app.dinein.DismissClickListener;
import app.dinein.ModeClickListener;
import app.dinein.PaymentCallback;
import app.dinein.PaymentConfirmListener;
import app.dinein.PaymentLinkClickListener;
import app.dinein.OrderUpdateCallback;
import app.dinein.SearchTextWatcher;
import app.dinein.PaymentOptionCallback;
import app.dinein.TableTypeCallback;
import app.api.CommonApiRetrofit;
import app.api.RetailApiRetrofit;
import app.kiosk.listeners.AutoCompleteFocusListener;
import com.google.zxing.common.BitMatrix;
import app.payment.PinTextWatcher;
import app.printing2.ReceiptBuilder;
import app.sales.listeners.ActionClickListener;
import usb.UsbConnection;
import bluetooth.PairedDeviceFinder;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.AdvanceAmountMainRes;
import com.example.retailapllication.bean.ChairLevelSerDetails;
import com.example.retailapllication.bean.DiningTableChairMainRes;
import com.example.retailapllication.bean.OrderDetail;
import com.example.retailapllication.bean.PaymentOptionDetail;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.SelectwaiterResponse;
import com.example.retailapllication.bean.TableLevelSerDetail;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the listener for the waiter list, table-type and payment-mode adapters, so those
 * adapters report a choice straight into this object's fields.
 */
public class DineInMaster extends BaseActivity implements WaiterListAdapter.WaiterSelectListener, TableTypeAdapter.TableTypeMasterCallback, PaymentModeAdapter.PaymentModeListener {
    /**
     * Passed as the flags argument of moveTaskToFront in onDestroy; zero asks for no extra
     * behaviour.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * showPaymentDialog reads tvAmountDue's text as the UPI amount, so once any ₹ sign is removed
     * that text must parse as a number.
     */
    public TextView tvGrandTotal, tvAmountDue, tvBalance, tvSubtotal, tvDiscount, tvTax, tvTitle;
    // The payment popup's waiter (or customer) name, table (or phone) and header lines.
    public TextView tvCustomerName, tvPhone, tvHeader;
    /**
     * The payment popup's customer line (its icon and label) and the popup itself: a customer saved
     * from the popup (ModeClickListener 2, answered by AutoCompleteListener3) is shown there.
     */
    public ImageView statusIcon;
    public TextView statusLabel;
    public PopupWindow statusDialog;
    /**
     * Ten of these row views (A to F and J to M) are looked up again from each new credit dialog
     * in showPaymentDialog, so they point at the latest credit dialog's views.
     */
    public TextView tvServiceCharge, tvRowL, tvRowM, tvRowK, tvRowA, tvRowD, tvRowE, tvRowI, tvRowB, tvRowH, tvRowG, tvRowF, tvRowJ, tvRowC, tvTableName;
    /**
     * layoutSelection is visible only while updateSelectedTables holds at least one table name;
     * layoutTop is bound to the layoutNoFound view.
     */
    public RelativeLayout layoutSelection, layoutTop;
    /**
     * Bound by showOrderPopup and blanked each time it opens, so these are null until the first
     * popup and then refer to the newest one.
     */
    public TextInputEditText etCardAmount, etCreditAmount, etUpiAmount, etTipAmount, etDiscount, etRoundOff, etRemarks, etCashAmount;
    /**
     * actvTable is the customer-name dropdown backed by customerNames; showOrderPopup limits
     * actvPhone to 10 numeric characters.
     */
    public AutoCompleteTextView actvTable, actvPhone, actvWaiter;
    public LinearLayout layoutPayment, layoutDiscount, layoutCustomer, layoutCash, layoutCard, layoutUpi, layoutCredit, layoutPopupRoot;
    public LinearLayout layoutTableList;
    public CardView cardSummary;
    public Switch switchTakeaway;
    public SharedPreferences prefs;
    public PopupWindow paymentPopup, orderPopup;
    public EditText etSearch;
    /**
     * Flag string "Y" or "N"; onBackPressed saves it to the "Takeaway" preferences.
     */
    public String takeawayChecked = "N";
    /**
     * "Y" for UPI, "creY" for credit and "N" otherwise. onModeSelected sets it, clearSelections
     * resets it, and it picks the branch in showPaymentDialog.
     */
    public String paymentMode = "N";
    public String dineInChecked = "N";
    /**
     * Read in onCreate from the POZO_RETAIL preferences, defaulting to 0 when missing, and sent
     * with every request in this class.
     */
    public int appId, compId, branchId, userId;
    /**
     * The Pay Now button in the UPI dialog appears only when this id is longer than one character,
     * so the empty default hides it.
     */
    public String customerId = "";
    /**
     * Backs the actvTable dropdown. ArrayAdapter keeps this same list object, so refilling it in
     * place and notifying the adapter updates the suggestions.
     */
    public final ArrayList customerNames = new ArrayList();
    public String paymentId;
    /**
     * screenType comes from DeviceTypeHelper. "Mobile" selects the phone layouts and a span of 1;
     * any other value selects the tablet layouts and a span of 4.
     */
    public String screenType, paymentMethod = "Cash";
    public RecyclerView rvOrders, rvDineIn, rvTakeaway, rvTables, rvChairTables;
    public ImageView ivBack, ivSearch, ivClear;
    public final ArrayList selectedTables = new ArrayList();
    public LinearLayout layoutPayNow;
    public List<PaymentTransactionResponse> paymentList = new ArrayList<>();

    public AlertDialog upiDialog, creditDialog;
    /**
     * Set in onCreate; registerUpiReceiver does nothing while it is false.
     */
    public boolean isUsbAvailable = false;
    /**
     * Decides which tables populateTableGrids keeps and which of the two grids it shows.
     */
    public boolean isChairMode = false;
    public RecyclerView dineInRecyclerView;
    /**
     * The UPI dialog opens only when upiStatus is "Y" in any case; onPaymentSubmit overwrites it.
     * deviceMode is the mode passed to loadTableDetails.
     */
    public String upiStatus = "N", deviceId, deviceMode = "Mobile";
    /**
     * upiPayeeAddress becomes the pa= value of the UPI URI; onPaymentSubmit fills it from its
     * paymentId argument.
     */
    public String transactionRef, upiPayeeAddress, payerName, customerMobile, serverUrl, customerEmail, branchCode;
    /**
     * Sent as the Credit value of the direct payment-status post.
     */
    public int creditLimit;
    public final PaymentOptionDetail paymentOption = new PaymentOptionDetail();
    /**
     * Sent as PaymentType in the status post; clearSelections sets it back to 0.
     */
    public int paymentType;
    public ArrayList billItems = new ArrayList();
    public PaymentTransactionResponse paymentResponse;

    public String orderReference;
    public String orderType = "Take";
    /**
     * Created and stored by registerUpiReceiver. onDestroy unregisters it and sets it back to
     * null.
     */
    public UsbPermissionReceiver upiReceiver;
    public String tableName;
    /**
     * These sets are filled only by updateSelectedTables, which rebuilds three of them on each
     * call.
     */
    public final HashSet<String> allSelectedTables = new HashSet<>();
    public final HashSet<String> selectedItemDetails = new HashSet<>();
    public final HashSet<String> selectedTableNames = new HashSet<>();
    public final HashSet<String> selectedItemStrings = new HashSet<>();

    public LinearLayout layoutRowA, layoutRowI, layoutRowG, layoutRowH;
    public List<DiningTableChairMainRes> tableList = new ArrayList<>();
    /**
     * Rebuilt on each populateTableGrids call. The table-level adapter holds nonChairTables
     * itself, so clearing it changes that adapter's data.
     */
    public final ArrayList nonChairTables = new ArrayList<>();
    public final ArrayList chairTables = new ArrayList<>();
    public List<SelectwaiterResponse> waiterList = new ArrayList<>();
    public List<AdvanceAmountMainRes> advanceAmountList;
    public String currencyName;
    public final String defaultFlag = "N";
    public String defaultAdvanceAmount;
    public String tableFlag = "N";
    public String customerName = "", customerMobileValue = "", customerEmailValue = "";
    public boolean isPrinted = false;
    public final ArrayList kotItemsValue = new ArrayList();
    public final ArrayList billItemsValue = new ArrayList();
    public final ArrayList pendingBills = new ArrayList();
    public final ArrayList deviceIds = new ArrayList();
    public final ArrayList voidItems = new ArrayList();
    public final ArrayList holdItems = new ArrayList();
    public final ArrayList splitItems = new ArrayList();
    public final ArrayList mergedItems = new ArrayList();
    public final ArrayList discountItems = new ArrayList();
    public final ArrayList taxItems = new ArrayList();
    public final ArrayList serviceItems = new ArrayList();
    public final ArrayList roundItems = new ArrayList();
    public final ArrayList tipItems = new ArrayList();
    public final ArrayList creditItems = new ArrayList();
    public final ArrayList upiItems = new ArrayList();
    public final ArrayList cardItems = new ArrayList();
    public final ArrayList cashItems = new ArrayList();
    public final ArrayList advanceItems = new ArrayList();
    public final ArrayList tableItems = new ArrayList();
    public final ArrayList refundItems = new ArrayList();
    public final ArrayList settledItems = new ArrayList();
    /**
     * Sent as the CusN parameter of the UPI payment link.
     */
    public String paidFlag = "N";
    public final ArrayList pendingTables = new ArrayList();
    public ArrayList cartList = new ArrayList();
    /**
     * Starts as the literal "NoDataFound" rather than null.
     */
    public String selectedTableId = "NoDataFound";
    // The customer search (CustomerSearchHandler fills the lists, ItemSelectListener kind 3 reads
    // the chosen entry): the chosen customer's details, shown in the popup's customer form (the
    // fields CustomerDetailCallback fills the same way).
    public String selectedCustomer, selectedMobile, selectedName, selectedCustomerId, selectedEmail, selectedAddress, selectedGst, selectedCity, selectedState, selectedCountry, selectedPincode;
    /**
     * These customer-form accessors return views of the payment popup bound in showOrderPopup (the
     * name field is etRemarks, the mobile field is actvPhone, and so on). Each returns null until
     * that popup has been built and afterwards returns the latest popup's view.
     */
    public EditText getNameText() { return etRemarks; }
    public EditText getEmailText() { return etUpiAmount; }
    public EditText getMobileText() { return actvPhone; }
    public EditText getAddressText() { return etTipAmount; }
    public EditText getGstText() { return etCashAmount; }
    public EditText getCityText() { return etCreditAmount; }
    public EditText getStateText() { return etRoundOff; }
    public EditText getCountryText() { return etDiscount; }
    public EditText getPincodeText() { return etCardAmount; }
    /**
     * The customer search lists live in final fields with other names. Each getter returns the
     * same list object every time, so callers fill or clear it in place.
     */
    public ArrayList getCustomerDisplayList() { return selectedTables; }
    public ArrayList getCustomerIdList() { return tipItems; }
    public ArrayList getMobileList() { return settledItems; }
    public ArrayList getNameList() { return roundItems; }
    public ArrayList getEmailList() { return creditItems; }
    public ArrayList getAddressList() { return cardItems; }
    public ArrayList getGstList() { return upiItems; }
    public ArrayList getCityList() { return advanceItems; }
    public ArrayList getStateList() { return refundItems; }
    public ArrayList getCountryList() { return tableItems; }
    public ArrayList getPincodeList() { return cashItems; }
    /**
     * This is the same view that getMobileText returns.
     */
    public AutoCompleteTextView getCustomerSearchField() { return actvPhone; }
    public LinearLayout getCustomerDetailsLayout() { return layoutCustomer; }


    /**
     * Does nothing unless onCreate found USB. Otherwise it builds a UsbPermissionReceiver for the
     * given transaction, stores it in upiReceiver, passes it to
     * ReceiptBuilder.requestUsbPermission and then finishes the screen.
     */
    public static void registerUpiReceiver(DineInMaster dineInScreen, PaymentTransactionResponse paymentTransactionResponse) {
        if (dineInScreen.isUsbAvailable) {
            Objects.toString(dineInScreen.upiReceiver);
            dineInScreen.pendingTables.size();
            // The assignment inside the argument list stores the receiver before the call, so
            // onDestroy can find and unregister it.
            ReceiptBuilder.requestUsbPermission(
                    dineInScreen,
                    dineInScreen.upiReceiver = new UsbPermissionReceiver(dineInScreen, paymentTransactionResponse)
            );
            // Finishing leads to onDestroy, which unregisters the receiver that was just stored.
            dineInScreen.finish();
        }
    }

    /**
     * Replaces the previous selection instead of merging with it. All three sets are cleared, then
     * refilled from the arguments, and the selection bar is shown or hidden to match.
     */
    public final void updateSelectedTables(HashSet<String> selectedEntries, HashSet<String> itemDetails) {
        this.selectedTableNames.clear();
        this.selectedItemDetails.clear();
        this.selectedItemStrings.clear();
        // Entries are "table / detail"; keep only the table part
        for (String entry : selectedEntries) {
            // Keeps the text before the first " / ". For example, "T4 / Chair 2" gives "T4", and
            // an entry without the separator is kept whole. Two entries for the same table
            // collapse into one name.
            this.selectedTableNames.add(entry.split(" / ")[0]);
        }
        this.selectedItemDetails.addAll(itemDetails);
        this.selectedItemStrings.addAll(selectedEntries);
        if (!this.selectedTableNames.isEmpty()) {
            this.layoutSelection.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the bar but keeps its space, so the layout does not shift.
            this.layoutSelection.setVisibility(View.INVISIBLE);
        }
    }

    public final void showPaymentDialog(final String serviceLevel, final DiningTableChairMainRes diningTableChairMainRes, final ChairLevelSerDetails chairLevelSerDetails, final PopupWindow popupWindow) {
        // UPI route. It opens the QR dialog only when upiStatus is "Y"; otherwise it shows the
        // toast below and nothing else.
        if ("Y".equals(this.paymentMode)) {
            if ("Y".equalsIgnoreCase(this.upiStatus)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = this.screenType.equals("Mobile")
                        ? getLayoutInflater().inflate(R.layout.bottompayment_dialog_layout, null)
                        : getLayoutInflater().inflate(R.layout.bottompayment_dialog_layout_tab, null);
                ImageView ivQrCode = dialogView.findViewById(R.id.ivQrCode);
                TextView tvAmount = dialogView.findViewById(R.id.tv_upi_amount);
                LinearLayout layoutPaid = dialogView.findViewById(R.id.layoutPaid);
                LinearLayout layoutPaid2 = dialogView.findViewById(R.id.layoutPaid2);
                this.layoutPayNow = dialogView.findViewById(R.id.layoutPayNow);
                String customer = this.customerId;
                // A customerId of null, empty or one character hides Pay Now.
                if (customer != null && customer.length() > 1) {
                    this.layoutPayNow.setVisibility(View.VISIBLE);
                } else {
                    this.layoutPayNow.setVisibility(View.GONE);
                }
                String payeeAddress = this.upiPayeeAddress;
                String amountText = this.tvAmountDue.getText().toString();
                String branchName = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).getString("BranchName_GLOBAL", "");
                tvAmount.setText(amountText);
                // Removes the ₹ sign and spaces before parsing. For example, "₹ 120" gives 120.0,
                // which appears as "120.0" in both the link and the URI. Text that is not a number
                // throws NumberFormatException here.
                double amount = Double.parseDouble(amountText.replace("₹", "").trim());
                // The link starts from the base returned by ApiHost.url and appends the amount,
                // paymentId, customerId, paidFlag and the branch name from preferences.
                String paymentLink = app.api.ApiHost.url("http://203.0.113.16:3006/payment-page?") + "&amt=" +
                        amount + "&Id=" + this.paymentId + "&cus=" + this.customerId
                        + "&CusN=" + this.paidFlag + "&Br=" + branchName;
                String upiUri = "upi://pay?pa=" + payeeAddress + "&am=" + amount;
                Bitmap bitmap = null;
                BarcodeFormat format = BarcodeFormat.QR_CODE;
                // Render the UPI link as a black-on-white QR code
                try {
                    // Encodes the UPI URI as a 500 by 500 QR matrix. If encoding fails, bitmap
                    // stays null and the image view is given null.
                    BitMatrix bitMatrix = new com.google.zxing.MultiFormatWriter().encode(upiUri, format, 500, 500);
                    int width = bitMatrix.getWidth();
                    int height = bitMatrix.getHeight();
                    // Pixels are stored row by row, so pixel (x, y) is at index y * width + x, the
                    // layout that setPixels expects with a stride of width.
                    int[] pixels = new int[width * height];
                    for (int y = 0; y < height; y++) {
                        int offset = y * width;
                        for (int x = 0; x < width; x++) {
                            pixels[offset + x] = bitMatrix.get(x, y) ? -16777216 : -1;
                        }
                    }
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                } catch (WriterException e) {
                    e.printStackTrace();
                }

                ivQrCode.setImageBitmap(bitmap);
                builder.setView(dialogView);
                upiDialog = builder.create();
                // Each button gets its own handler: Paid closes the dialog, Pay Now receives both
                // the UPI URI and the web link, and the second Paid runs ActionClickListener kind
                // 4 with the table context and the order popup.
                layoutPaid.setOnClickListener(new CloseDialogClickListener(this));
                layoutPayNow.setOnClickListener(new PaymentLinkClickListener(this, upiUri, paymentLink));
                layoutPaid2.setOnClickListener(new ActionClickListener(this, serviceLevel, diningTableChairMainRes, chairLevelSerDetails, popupWindow, 4));
                upiDialog.show();
                // Returning here skips the "select UPI" toast that follows.
                return;
            }
            Toast.makeText(this, "Please Select UPI Option", Toast.LENGTH_SHORT).show();
        } else if ("creY".equals(this.paymentMode)) {
            String customer = this.customerId;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = this.screenType.equals("Mobile") ? getLayoutInflater().inflate(R.layout.dialog_paymentcredit_new, (ViewGroup) null) : getLayoutInflater().inflate(R.layout.dialog_paymentcredit_new_tab, (ViewGroup) null);
            builder.setView(dialogView);
            final AlertDialog dialog = builder.create();
            LinearLayout layoutPaymentdone = dialogView.findViewById(R.id.layoutPaid2);
            LinearLayout layoutcredit = dialogView.findViewById(R.id.layoutPaid);
            LinearLayout layoutchange = dialogView.findViewById(R.id.layoutchange);
            // These lookups overwrite the activity's row fields, so they point at this dialog's
            // rows and no longer at those of any earlier credit dialog.
            tvRowK = dialogView.findViewById(R.id.tvRowK);
            tvRowL = dialogView.findViewById(R.id.tvRowL);
            tvRowM = dialogView.findViewById(R.id.tvRowM);
            layoutRowA = dialogView.findViewById(R.id.layoutRowA);
            tvRowJ = dialogView.findViewById(R.id.tvRowJ);
            tvRowA = dialogView.findViewById(R.id.tvRowA);
            tvRowD = dialogView.findViewById(R.id.tvRowD);
            tvRowE = dialogView.findViewById(R.id.tvRowE);
            tvRowB = dialogView.findViewById(R.id.tvRowB);
            tvRowC = dialogView.findViewById(R.id.tvRowC);
            layoutRowI = dialogView.findViewById(R.id.layoutRowI);
            layoutRowG = dialogView.findViewById(R.id.layoutRowG);
            layoutRowH = dialogView.findViewById(R.id.layoutRowH);
            tvRowF = dialogView.findViewById(R.id.tvRowF);
            RetailApiRetrofit.getInstance();
            RetailApiRetrofit.createService().getAdvanceAmount(this.appId, this.compId, this.branchId, customer).enqueue(new AdvanceAmountCallback(this, customer));
            // The confirm button gets the table or chair context, the customer, the order popup
            // and this dialog.
            layoutPaymentdone.setOnClickListener(new PaymentConfirmListener(this, serviceLevel, diningTableChairMainRes, chairLevelSerDetails, customer, popupWindow, dialog));
            // Both remaining buttons dismiss the dialog through DismissDialogClickListener, with
            // kinds 8 and 11.
            layoutcredit.setOnClickListener(new DismissDialogClickListener(dialog, 8));
            layoutchange.setOnClickListener(new DismissDialogClickListener(dialog, 11));
            dialog.show();
        } else {
            // Any other mode posts a settled split-payment status straight to the server, with no
            // dialog.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("CompId", this.compId);
                jsonObject.put("BranchId", this.branchId);
                jsonObject.put("AppId", this.appId);
                // At table level, the order and amount come from the first order of the first
                // table-level service detail; at chair level they come from the chair's first
                // order. An empty list at either step throws IndexOutOfBoundsException before
                // anything is sent.
                if (serviceLevel.equalsIgnoreCase("Table")) {
                    jsonObject.put("OrderId", ((OrderDetail) ((TableLevelSerDetail) diningTableChairMainRes.getTableLevelSerDetails().get(0)).getOrderDetails().get(0)).getOrderId());
                    jsonObject.put("Amount", ((OrderDetail) ((TableLevelSerDetail) diningTableChairMainRes.getTableLevelSerDetails().get(0)).getOrderDetails().get(0)).getNetAmount());
                } else {
                    jsonObject.put("OrderId", ((OrderDetail) chairLevelSerDetails.getOrderDetails().get(0)).getOrderId());
                    jsonObject.put("Amount", ((OrderDetail) chairLevelSerDetails.getOrderDetails().get(0)).getNetAmount());
                }
                String customer = this.customerId;
                jsonObject.put("CustSuppId", customer);
                // The status is fixed to "S" and the option type to "PC", with an empty account
                // list, Debit 0 and Credit taken from creditLimit.
                jsonObject.put("PaymentStatus", "S");
                jsonObject.put("UpdatedBy", this.userId);
                jsonObject.put("PaymentType", this.paymentType);
                jsonObject.put("PaymentOptionType", "PC");
                jsonObject.put("AccountDtl", new JSONArray());
                jsonObject.put("Credit", this.creditLimit);
                jsonObject.put("Debit", 0);
            } catch (JSONException e) {
                // A JSON failure becomes an unchecked exception, so the request below is never
                // sent.
                throw new RuntimeException(e);
            }
            // OrderUpdateCallback kind 1 receives the same table, chair and popup context to
            // finish the order once the server replies.
            app.api.ApiHelpers.retailService(jsonObject).saveSplitPaymentStatus(jsonObject.toString()).enqueue(new OrderUpdateCallback(this, serviceLevel, diningTableChairMainRes, chairLevelSerDetails, popupWindow, 1));
        }
    }

    /**
     * Requests the add-customer list for the current ids; CustomerSearchHandler handles the reply
     * together with the given mode. showOrderPopup calls this with deviceMode.
     */
    public final void loadTableDetails(String mode) {
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getAddCustomerList(appId, compId, branchId).enqueue(new CustomerSearchHandler(this, mode));
    }

    /**
     * Example with isChairMode false and three tables whose chair-level flags are "Y", "N" and
     * null: nonChairTables gets the second and third, and chairTables stays empty, because only an
     * exact "Y" counts as chair level. With isChairMode true, only the first is kept.
     */
    public final void populateTableGrids(List<DiningTableChairMainRes> list) {
        int i;
        this.nonChairTables.clear();
        this.chairTables.clear();
        // Chair-level tables are shown only in chair mode, the others only outside it
        for (DiningTableChairMainRes tableDetails : list) {
            if (this.isChairMode && "Y".equals(tableDetails.getChairLevelSer())) {
                this.chairTables.add(tableDetails);
            } else if (!this.isChairMode && !"Y".equals(tableDetails.getChairLevelSer())) {
                this.nonChairTables.add(tableDetails);
            }
        }
        // Only one grid is visible at a time: rvDineIn outside chair mode and rvTakeaway in chair
        // mode.
        this.rvDineIn.setVisibility(this.isChairMode ? View.GONE : View.VISIBLE);
        this.rvTakeaway.setVisibility(this.isChairMode ? View.VISIBLE : View.GONE);
        // The chair-level adapter is attached to rvTakeaway even when that grid is hidden.
        DineInTableAdapter dineInTableAdapter = new DineInTableAdapter(this, this.chairTables, this);
        this.rvTakeaway.setHasFixedSize(true);

        if (this.screenType.equals("Mobile")) {
            i = 1;
        } else {
            i = 4;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, i);
        this.rvTakeaway.setLayoutManager(gridLayoutManager);
        this.rvTakeaway.setAdapter(dineInTableAdapter);

        // TableAdapter is set up through its fields: selection is off, both selection lists start
        // empty, the selected position is 0, and the activity is both of its back references.
        TableAdapter tableAdapter = new TableAdapter();
        tableAdapter.selectable = false;
        tableAdapter.selectedTableIds = new ArrayList<>();
        tableAdapter.tableItems = new ArrayList<>();
        tableAdapter.selectedPosition = 0;
        tableAdapter.statusColor = "";
        // Assigning nonChairTables shares the list rather than copying it.
        tableAdapter.tables = this.nonChairTables;
        tableAdapter.hostMaster = this;
        tableAdapter.dineInMaster = this;

        this.rvDineIn.setHasFixedSize(true);

        if (this.screenType.equals("Mobile")) {
            i = 1;
        } else {
            i = 4;
        }
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, i);
        this.rvDineIn.setLayoutManager(gridLayoutManager1);
        this.rvDineIn.setAdapter(tableAdapter);
    }


    /** Forgets the payment option picked for an earlier bill, so a new one must be chosen. */
    public final void clearSelections() {
        // After this call, showPaymentDialog takes the direct status-post branch until
        // onModeSelected runs again.
        paymentType = 0;
        paymentMethod = "Cash";
        paymentMode = "N";
    }

    /**
     * Fetches the payment options. PaymentOptionCallback receives the target RecyclerView, the
     * table type and the selection so it can fill that list.
     */
    public final void loadTableOrders(RecyclerView recyclerView, String tableType, String selection) {
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getPaymentOption(this.compId, this.branchId, this.appId).enqueue(new PaymentOptionCallback(this, tableType, recyclerView, selection));
    }

    /**
     * Sends the same customer-list request as loadTableDetails, but CustomerListCallback handles
     * the reply.
     */
    public final void loadOrderSummary() {
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getAddCustomerList(this.appId, this.compId, this.branchId).enqueue(new CustomerListCallback(this));
    }


    /**
     * Builds the payment popup. On mobile it fills the screen (MATCH_PARENT in both directions);
     * on tablet it is 600 pixels wide and as tall as its content. Each open rebinds the activity's
     * input fields to the new popup, blanks them, wires the listeners and requests the customer
     * list.
     */
    public final void showOrderPopup() {
        View popupView = this.screenType.equals("Mobile") ? getLayoutInflater().inflate(R.layout.payment_popup_layout, (ViewGroup) null) : getLayoutInflater().inflate(R.layout.payment_tab_popup, (ViewGroup) null);
        layoutPopupRoot = popupView.findViewById(R.id.popupRoot);
        PopupWindow popupWindow = null;
        if (this.screenType.equals("Mobile")) {
            if (layoutPopupRoot != null) {
                popupWindow = new PopupWindow(popupView, -1, -1, true);
                popupWindow.showAtLocation(layoutPopupRoot, Gravity.CENTER, 0, 0);
            }
        } else if ((layoutPopupRoot = popupView.findViewById(R.id.popupRoot)) != null) {
            popupWindow = new PopupWindow(popupView, 600, -2, true);
            popupWindow.showAtLocation(layoutPopupRoot, Gravity.CENTER, 0, 0);
        }
        this.orderPopup = popupWindow;
        actvTable = popupView.findViewById(R.id.actvTables);
        LinearLayout layoutClose = popupView.findViewById(R.id.layoutClose);
        LinearLayout layoutCommon = popupView.findViewById(R.id.layoutCommon);
        LinearLayout layoutDate = popupView.findViewById(R.id.layoutDate);
        etCashAmount = popupView.findViewById(R.id.etCashAmount);
        this.etCardAmount = popupView.findViewById(R.id.etDebitAmount);
        this.etDiscount = popupView.findViewById(R.id.etDiscountAmount);
        this.etRoundOff = popupView.findViewById(R.id.etRoundOffAmount);
        LinearLayout layoutNewCustomer = popupView.findViewById(R.id.layoutNewCustomer);
        TextView tvNewCustomer = popupView.findViewById(R.id.tv_Customer);
        this.layoutPayment = popupView.findViewById(R.id.layoutPayment);
        etRemarks = popupView.findViewById(R.id.etRemarks);
        etUpiAmount = popupView.findViewById(R.id.etUpiAmount);
        this.etTipAmount = popupView.findViewById(R.id.etTipAmount);
        this.etCreditAmount = popupView.findViewById(R.id.etCreditAmount);
        LinearLayout layoutDebitCard = popupView.findViewById(R.id.layoutDebitCard);
        LinearLayout layoutPrint = popupView.findViewById(R.id.layoutPrint);
        LinearLayout layoutSub = popupView.findViewById(R.id.layoutSub);
        LinearLayout layoutAddCustomer = popupView.findViewById(R.id.layoutAddCustomer);
        this.layoutCustomer = popupView.findViewById(R.id.layoutCustomer);
        this.layoutDiscount = popupView.findViewById(R.id.layoutDiscount);
        TextView tvCustomer = popupView.findViewById(R.id.tvCustomer);
        // statusLabel, statusIcon and statusDialog point at this popup's customer line and the
        // popup itself, which updateStatusViews and the customer-save path use.
        this.statusLabel = tvCustomer;
        this.statusIcon = popupView.findViewById(R.id.customerStatusIcon);
        this.statusDialog = this.orderPopup;
        LinearLayout layoutCustSearch = popupView.findViewById(R.id.layoutCustSearch);
        actvPhone = popupView.findViewById(R.id.actvMobile);
        LinearLayout layoutCustomerSrch = popupView.findViewById(R.id.layoutCustomerSrch);
        TextView addToCart3 = popupView.findViewById(R.id.addToCart3);
        TextView addToCart2 = popupView.findViewById(R.id.addToCart2);
        TextView addToCart1 = popupView.findViewById(R.id.addToCart1);
        // Blanking the fields stops amounts from an earlier bill carrying over into this one.
        etRemarks.setText("");
        etCashAmount.setText("");
        etUpiAmount.setText("");
        this.etTipAmount.setText("");
        this.etCardAmount.setText("");
        this.etCreditAmount.setText("");
        this.etDiscount.setText("");
        this.etRoundOff.setText("");
        layoutClose.setOnClickListener(new DismissClickListener(this, 1));
        // The dropdown reads customerNames directly, so filling that list and notifying the
        // adapter updates the suggestions.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.dropdown_item, R.id.tv_item, this.customerNames);
        arrayAdapter.notifyDataSetChanged();
        actvTable.setAdapter(arrayAdapter);
        actvTable.setOnClickListener(new ModeClickListener(this, 0));
        actvTable.setOnFocusChangeListener(new AutoCompleteFocusListener(this, 1));
        // Picking a suggestion goes to ItemClickHandler kind 7, and typing goes to
        // SearchTextWatcher with the same adapter.
        actvTable.setOnItemClickListener(new ItemClickHandler(7, this, arrayAdapter));
        actvTable.addTextChangedListener(new SearchTextWatcher(this, arrayAdapter));
        // These two handlers switch between the customer-search section and the add-customer
        // section, updating the tvCustomer label.
        layoutSub.setOnClickListener(new app.dinein.SearchCustomerClickListener(layoutSub, layoutCustSearch, layoutAddCustomer, layoutCommon, layoutCustomerSrch, tvCustomer, this));
        layoutAddCustomer.setOnClickListener(new AddCustomerClickListener(layoutAddCustomer, layoutCustomerSrch, layoutCustSearch, layoutSub, layoutCommon, tvCustomer, this));
        // The customer list is requested only after the popup's views exist, so the reply has
        // fields to fill.
        loadTableDetails(this.deviceMode);
        // The mobile field accepts at most 10 characters and opens a numeric keyboard.
        actvPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        actvPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The three tabs use ActionClickListener classes from three different packages, with kinds
        // 3, 5 and 5, and each receives all three tab views.
        addToCart1.setOnClickListener(new app.purchase.ActionClickListener(this, layoutCommon, addToCart1, addToCart3, addToCart2, 3));
        addToCart3.setOnClickListener(new app.purchase.listeners.ActionClickListener(this, layoutCommon, addToCart1, addToCart3, addToCart2, 5));
        addToCart2.setOnClickListener(new ActionClickListener(this, layoutCommon, addToCart1, addToCart3, addToCart2, 5));
        // etCardAmount is also the field returned by getPincodeText; PincodeWatcher receives
        // layoutDate to update.
        this.etCardAmount.addTextChangedListener(new PincodeWatcher(this, layoutDate));
        layoutNewCustomer.setOnClickListener(new app.sales.adapters.ActionClickListener(13, layoutCommon, tvNewCustomer));
        // actvTable now has two text watchers, SearchTextWatcher and PinTextWatcher kind 3, and
        // both run on every change in the order they were added.
        actvTable.addTextChangedListener(new PinTextWatcher(this, layoutDate, layoutDebitCard, 3));
        layoutPrint.setOnClickListener(new ModeClickListener(this, 2));
        // Because the popup was created focusable, making it outside-touchable lets a touch
        // outside close it.
        this.orderPopup.setTouchable(true);
        this.orderPopup.setOutsideTouchable(true);
    }

    /** The saved customer's line of the payment popup is shown. */
    public void updateStatusViews() {
        // Both views belong to the payment popup, so this must run only after showOrderPopup has
        // bound them.
        this.statusLabel.setVisibility(View.VISIBLE);
        this.statusIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onModeSelected(int type, String mode) {
        paymentType = type;
        paymentMethod = mode;

        if (mode.equalsIgnoreCase("UPI")) {
            paymentMode = "Y";
        } else if (mode.equalsIgnoreCase("CREDIT")) {
            paymentMode = "creY";
        } else {
            paymentMode = "N";
        }
    }


    @Override
    public final void onPaymentSubmit(String paymentId, String payerName,
                                String upiId, String upiStatus, PaymentTransactionResponse upiMode, String transactionRef) {
        // Only the response, transaction reference, payee address (taken from the paymentId
        // argument) and status are kept.
        this.paymentResponse = upiMode;
        Objects.toString(upiMode);

        this.transactionRef = transactionRef;
        this.upiPayeeAddress = paymentId;
        this.upiStatus = upiStatus;

    }

    @Override
    public final void onBackPressed() {
        // Before leaving, the screen saves the takeaway flag "Y" and type "Take" to the "Takeaway"
        // preferences with apply(), which writes in the background. It then opens DashBoardReport
        // and finishes.
        super.onBackPressed();
        takeawayChecked = "Y";
        orderType = "Take";
        SharedPreferences sharedPreferences = getSharedPreferences("Takeaway", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("takeawaycheckedindinein", takeawayChecked);
        editor.putString("typeCheck", orderType);
        editor.apply();
        startActivity(new Intent(this, DashBoardReport.class));
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set and the ids read before the requests below, because each request
        // sends those ids.
        super.onCreate(savedInstanceState);

        screenType = DeviceTypeHelper.getDeviceType(this.getApplicationContext());

        if (screenType.equalsIgnoreCase("Mobile")) {
            setContentView(R.layout.activity_dine_in_mobile);
        } else {
            setContentView(R.layout.activity_dine_in);
        }

        rvOrders = findViewById(R.id.rvOrders);
        this.tvTitle = findViewById(R.id.tvTitle);
        this.layoutTop = findViewById(R.id.layoutNoFound);
        this.layoutSelection = findViewById(R.id.layoutSelection);
        this.rvDineIn = findViewById(R.id.rvDineIn);
        this.rvTakeaway = findViewById(R.id.rvTakeaway);
        this.switchTakeaway = findViewById(R.id.switchTakeaway);
        this.prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        this.appId = this.prefs.getInt("AppId_GLOBAL", 0);
        this.compId = this.prefs.getInt("CompId_GLOBAL", 0);
        this.branchId = this.prefs.getInt("BranchId_GLOBAL", 0);
        this.userId = this.prefs.getInt("userId", 0);

        RetailApiRetrofit.getInstance();
        // All the requests below run asynchronously and independently, so their callbacks can
        // arrive in any order.
        RetailApiRetrofit.createService().getDiningTypes(this.compId, this.branchId, this.appId).enqueue(new TableTypeCallback(this));
        // The takeaway switch is handled by CheckedChangeDispatcher kind 7.
        this.switchTakeaway.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 7));

        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getWaiters("A", this.compId, this.branchId, "W").enqueue(new DineInRequestCallback(this, 2));

        // The selection bar opens ModeClickListener mode 1, and the "no data" area runs
        // DineInActionClickListener kind 0.
        this.layoutSelection.setOnClickListener(new ModeClickListener(this, 1));
        this.layoutTop.setOnClickListener(new DineInActionClickListener(this, 0));

        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getUpiTransactions(this.compId, this.branchId, this.appId, "U").enqueue(new PaymentCallback(this, 0));

        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getUamFeatureAddonsByUser(this.userId, this.appId).enqueue(new DineInRequestCallback(this, 1));

        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getTalviVoByUser(this.compId, this.branchId, this.appId, this.userId, "A").enqueue(new PaymentCallback(this, 1));

        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getPaymentGatewayConfig(this.compId, this.branchId, this.appId, "A").enqueue(new DineInCallback(this, 1));
        try {
            // Any failure while looking up paired Bluetooth devices is ignored, and start-up
            // continues.
            new PairedDeviceFinder().findPairedDevices();
        } catch (Exception ignored) {
        }
        // USB printing is available only when both the device and the USB service are present
        try {
            // Any exception here counts as no USB.
            UsbConnection usbConnection = DeviceTypeHelper.getUsbConnection(this);
            UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
            Objects.toString(usbManager);
            Objects.toString(usbConnection);
            if (usbConnection != null && usbManager != null) {
                this.isUsbAvailable = true;
            } else {
                this.isUsbAvailable = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.isUsbAvailable = false;
        }
    }

    @Override
    public final void onDestroy() {
        // Unregisters the receiver stored by registerUpiReceiver. A failure, for example when it
        // was never registered, is only logged, and the field is cleared either way.
        if (this.upiReceiver != null) {
            try {
                unregisterReceiver(this.upiReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.upiReceiver = null;
        }
        // An exception from either call in this block is logged, and super.onDestroy still runs;
        // moveTaskToFront with DEFAULT_FLAG brings this task to the front.
        try {
            unregisterReceiver(null);
            ((ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)).moveTaskToFront(getTaskId(), DEFAULT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The superclass teardown runs last, after the receivers are handled.
        super.onDestroy();
    }
}
