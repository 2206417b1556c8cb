/*
 * Routes a View click to one of several actions chosen by the integer mode, reading the five
 * untyped fields by casting them to whatever that mode expects. The product modes either rebuild a
 * one-variant product card or choose between the batch and variant dialogs on the sales screen,
 * then dismiss the dialog they were given. The employee modes either check a selection and post
 * access rights as JSON through Retrofit, or open a break-start picker bounded by the shift times.
 * The dine-in modes either post an order payment close or reset the payment panel to customer
 * selection. A checked JSONException leaving the switch is rethrown unchecked through sneakyThrow.
 */
package app.sales.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;



import com.example.retailapllication.R;
import com.example.retailapllication.bean.ChairLevelSerDetails;
import com.example.retailapllication.bean.DiningTableChairMainRes;
import com.example.retailapllication.bean.EmployeeAddResponse;
import com.example.retailapllication.bean.EmployeeSpinnerResponse;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.access.EmployeeAccessAdapter;
import app.api.RetailApiRetrofit;
import base.BaseActivity;
import app.employee.callbacks.BreakStartTimeClickListener;
import app.employee.callbacks.SubmitPostCallback;
import kotlin.collections.CollectionsKt;
import compat.ResourceHelper;
import app.dinein.OrderUpdateCallback;
import com.google.gson.Gson;
import app.printing2.ReceiptBuilder;
import app.holder.ValueHolder;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Click listener whose behaviour is chosen by {@code mode}:
 * 0 adds a single-variant product card, 1 opens the batch or variant dialog,
 * 2 submits employee access, 3 opens the break start time picker,
 * 4 closes a dine-in order payment, any other value switches the payment view to customer selection.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch of onClick. The two general constructors store the value they are given,
     * and the product constructor fixes it at 1.
     */
    public final int mode;
    /**
     * The main object of the action: a variant, product detail, EmployeeMaster or DineInMaster,
     * depending on mode. It is cast without checks, so a mismatched type fails with
     * ClassCastException only when the view is clicked.
     */
    public final Object target;
    public final Object item;
    public final Object holder;
    /**
     * Usually a String: the dialog type in modes 0 and 1, the Add or Edit action in mode 2, and
     * the payment type in mode 4. In mode 3 it holds the end-hour ValueHolder, and in the default
     * mode it holds the card TextView.
     */
    public final Object label;
    public final Object extra;

    /**
     * Takes the target as a BaseActivity and the label as a String. The arguments arrive in a
     * different order from the fields, with label before item.
     */
    public ActionClickListener(BaseActivity target, String label, Object item, Object holder, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.label = label;
        this.item = item;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Constructor for mode 1. Its parameters match exactly the casts that branch makes: the
     * product detail whose variant count picks the next dialog, the dialog to close, the sales
     * screen, the card and the dialog type.
     */
    public ActionClickListener(ProductDetail target, androidx.appcompat.app.AlertDialog extra, SalesScreenMobile holder, ProductNewCardRes item, String label) {
        this.mode = 1;
        this.target = target;
        this.extra = extra;
        this.holder = holder;
        this.item = item;
        this.label = label;
    }

    /**
     * General constructor with arguments in field order. The caller must pass objects that match
     * the casts of the chosen mode.
     */
    public ActionClickListener(Object target, Object item, Object holder, Object label, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.holder = holder;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        // Only JSONException is caught here; it comes from the JSONArray reparsing in mode 2. Mode
        // 4 wraps its own JSON errors in RuntimeException, so those never reach this handler.
        try {
            switch (mode) {
                case 0: {
                    // Mode 0 wraps one chosen variant into a new card that holds a single product
                    // with a single variant, and hands that card to the sales screen.
                    ProdVariantDetail prodVariantnew = (ProdVariantDetail) target;
                    String dialogType = (String) label;
                    ProductNewCardRes entireselectedproduct = (ProductNewCardRes) item;
                    SalesScreenMobile salesScreenMobile = (SalesScreenMobile) holder;
                    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) extra;

                    ArrayList<ProdVariantDetail> prodVariantdetail = new ArrayList<>();
                    ArrayList<ProductDetail> productDetailList = new ArrayList<>();
                    prodVariantdetail.add(prodVariantnew);
                    // Size, UOM name and tax id come from the first product detail of the original
                    // card, so a card with an empty detail list fails at get(0).
                    ProductDetail newdata = new ProductDetail(
                            entireselectedproduct.getProdName(),
                            entireselectedproduct.getProdId(),
                            entireselectedproduct.getProductDetail().get(0).getSize(),
                            entireselectedproduct.getProductDetail().get(0).getUomName(),
                            entireselectedproduct.getProductDetail().get(0).getTaxId(),
                            prodVariantdetail, 0.0);
                    productDetailList.add(newdata);
                    // The new card's quantity is the chosen variant's overall quantity rather than
                    // the original card's. The counter name is carried over unchanged.
                    ProductNewCardRes data = new ProductNewCardRes(entireselectedproduct.getProdName(),
                            prodVariantnew.getOverAllQty(), productDetailList, entireselectedproduct.getCounterName());
                    salesScreenMobile.onProductAdded(data, dialogType);

                    // The dialog is dismissed only after onProductAdded returns, so an exception
                    // there leaves it open.
                    dialog.dismiss();
                    break;
                }
                case 1: {
                    ProductDetail productDetail = (ProductDetail) target;
                    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) extra;
                    SalesScreenMobile act = (SalesScreenMobile) holder;
                    ProductNewCardRes data = (ProductNewCardRes) item;
                    String dialogType = (String) label;

                    // Exactly one variant goes straight to batch selection, while zero or several
                    // variants open the variant dialog. Example: a detail with 3 variants calls
                    // showVariantDialog.
                    if (productDetail.getProdVariantDetails().size() == 1) {
                        act.showBatchDialog(data, dialogType);
                    } else {
                        act.showVariantDialog(data, dialogType);
                    }
                    dialog.dismiss();
                    break;
                }
                case 2: {
                    String action = (String) label;
                    AutoCompleteTextView employeeACC = (AutoCompleteTextView) item;
                    TextInputLayout textInputLayoutACC = (TextInputLayout) holder;
                    AlertDialog dlg = (AlertDialog) extra;
                    EmployeeMaster employeeMaster = (EmployeeMaster) target;

                    // The action is matched ignoring case, so "add" and "ADD" both take this path.
                    // Any value other than Add or Edit does nothing but break.
                    if (action.equalsIgnoreCase("Add")) {
                        String entEmpname = employeeACC.getText().toString();
                        boolean orderContainsempcode = false;
                        // The entry counts as valid only if some spinner entry's unique id equals
                        // searchFilter; typed text alone does not count. Objects.equals lets two
                        // nulls match.
                        for (EmployeeSpinnerResponse spin : employeeMaster.spinnerEmployeeList) {
                            if (Objects.equals(spin.getUniqueId(), employeeMaster.searchFilter)) {
                                orderContainsempcode = true;
                                break;
                            }
                        }

                        // Empty text is checked first, so an empty field reports the missing-name
                        // error even when searchFilter matches.
                        if (entEmpname.length() == 0) {
                            ReceiptBuilder.showError(textInputLayoutACC, "Please Select Employee Name");

                        } else if (!orderContainsempcode) {
                            ReceiptBuilder.showError(textInputLayoutACC, "Please Select correct Employee Name");

                        } else {
                            EmployeeAccessAdapter employeeAccessAdapter = employeeMaster.employeeAccessAdapter;
                            Gson CommonGsonobj = new Gson();
                            ArrayList<EmployeeAddResponse> emparray = employeeAccessAdapter.getItems();
                            // Each adapter row becomes one post entry. Its four permission flags
                            // are written as Y or N, and its config id becomes 0 when null. The
                            // list is presized to the adapter's row count.
                            ArrayList<EmployeeAccessAdapter.EmployeeSummaryPost> commonPostArray = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(emparray, 10));
                            Iterator<EmployeeAddResponse> iterator = emparray.iterator();
                            while (iterator.hasNext()) {
                                EmployeeAddResponse data = iterator.next();
                                commonPostArray.add(new EmployeeAccessAdapter.EmployeeSummaryPost(data.isViewcheck() ? "Y" : "N", data.isAddcheck() ? "Y" : "N",
                                        data.getConfigId() != null ? data.getConfigId() : 0, data.isEditcheck() ? "Y" : "N",
                                        data.isDeletecheck() ? "Y" : "N"));
                            }
                            // The Gson output is reparsed into org.json so that it nests as a real
                            // array inside postData rather than as a quoted string. A parse
                            // failure here escapes as JSONException to the outer handler.
                            String vouchersPostData = CommonGsonobj.toJson(commonPostArray);

                            JSONArray vouchersArray = new JSONArray();
                            JSONArray parsedArray = new JSONArray(vouchersPostData);
                            for (int i = 0; i < parsedArray.length(); i++)
                                vouchersArray.put(parsedArray.get(i));

                            // EmpId is the selected employee's unique id from searchFilter. The
                            // Edit path sends employeeAccessId instead and writes UpdatedBy rather
                            // than CreatedBy.
                            JSONObject postData = new JSONObject();
                            try {
                                postData.put("EmpId", employeeMaster.searchFilter);
                                postData.put("CompId", employeeMaster.companyId);
                                postData.put("BranchId", employeeMaster.branchId);
                                postData.put("AppId", employeeMaster.appId);
                                postData.put("CreatedBy", employeeMaster.loggedInUserId);
                                postData.put("EmpAccessDetails", vouchersArray);

                            } catch (JSONException e) {
                                // A failed put is only logged, so the request is still sent with
                                // whatever keys were added before the failure.
                                e.printStackTrace();
                            }

                            String postPayload = postData.toString();
                            // Walks the payload in chunks of 4000 characters; the chunks are not used further
                            for (int start = 0; start < postPayload.length(); start += 4000) {
                                postPayload.substring(start, Math.min(postPayload.length(), start + 4000));
                            }
                            RetailApiRetrofit.getInstance();
                            // The dialog is not dismissed here; it is passed with the master to
                            // SubmitPostCallback, which handles the asynchronous reply.
                            RetailApiRetrofit.createService().addEmpAccess(postData.toString()).enqueue((Callback) new SubmitPostCallback(employeeMaster, dlg, 0));
                        }
                    } else if (action.equalsIgnoreCase("Edit")) {
                        // Edit skips the name checks that Add makes. It builds the same rows plus
                        // each row's access id, which becomes an empty string when null.
                        EmployeeAccessAdapter employeeAccessAdapter = employeeMaster.employeeAccessAdapter;
                        Gson CommonGsonobj = new Gson();
                        ArrayList<EmployeeAddResponse> list1 = employeeAccessAdapter.getItems();
                        ArrayList<EmployeeAccessAdapter.EmployeeSummaryUpdate> descripcat = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list1, 10));
                        Iterator<EmployeeAddResponse> iterator1 = list1.iterator();
                        while (iterator1.hasNext()) {
                            EmployeeAddResponse value = iterator1.next();
                            descripcat.add(new EmployeeAccessAdapter.EmployeeSummaryUpdate(
                                    value.isViewcheck() ? "Y" : "N",
                                    value.isAddcheck() ? "Y" : "N",
                                    value.getConfigId() != null ? value.getConfigId() : 0,
                                    value.isEditcheck() ? "Y" : "N",
                                    value.isDeletecheck() ? "Y" : "N",
                                    value.getAccessId() != null ? value.getAccessId() : ""));
                        }
                        String vouchersPostData = CommonGsonobj.toJson(descripcat);

                        JSONArray vouchersArray = new JSONArray();
                        JSONArray parsedArray = new JSONArray(vouchersPostData);
                        for (int i = 0; i < parsedArray.length(); i++)
                            vouchersArray.put(parsedArray.get(i));


                        JSONObject postData = new JSONObject();
                        try {
                            postData.put("EmpId", employeeMaster.employeeAccessId);
                            postData.put("CompId", employeeMaster.companyId);
                            postData.put("BranchId", employeeMaster.branchId);
                            postData.put("AppId", employeeMaster.appId);
                            postData.put("UpdatedBy", employeeMaster.loggedInUserId);
                            postData.put("EmpAccessDetails", vouchersArray);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Sent through ApiHelpers.retailService with the payload object, whereas
                        // Add calls RetailApiRetrofit directly. The same callback type receives
                        // the reply.
                        app.api.ApiHelpers.retailService(postData)
                                .addputempAccess(postData.toString())
                                .enqueue((Callback) new SubmitPostCallback(employeeMaster, dlg, 0));
                    }
                    break;
                }
                case 3: {
                    EmployeeMaster employeeMaster = (EmployeeMaster) target;
                    ValueHolder startTimeHour = (ValueHolder) item;
                    ValueHolder startTimeMinute = (ValueHolder) holder;
                    ValueHolder endTimeHour = (ValueHolder) label;
                    ValueHolder endTimeMinute = (ValueHolder) extra;

                    // The break picker opens only once shift text is present. Null or empty shift
                    // text shows a toast instead.
                    CharSequence startandendtime = employeeMaster.shiftTimeField.getText();
                    if (startandendtime != null && startandendtime.length() != 0) {
                        TextInputEditText breakstartandendtime = employeeMaster.breakTimeField;

                        // The shift bounds are read from the ValueHolders at click time, so values
                        // set after this listener was created are the ones used.
                        int startHour = startTimeHour.value;
                        int startMinute = startTimeMinute.value;
                        int endHour = endTimeHour.value;
                        int endMinute = endTimeMinute.value;

                        // MaterialTimePicker takes an int format, where 1 is TimeFormat.CLOCK_24H
                        // and 0 is CLOCK_12H, so the device setting is mapped to that int.
                        int is24HourFormat = DateFormat.is24HourFormat(employeeMaster) ? 1 : 0;
                        // The picker uses the device's clock format and opens at the hour after the
                        // shift start.
                        String caption_1 = "Select Break Start Time";
                        // Example: a shift starting at 9 opens the picker at 10:00. The hour is
                        // not wrapped, so a start hour of 23 passes 24.
                        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                                .setTimeFormat(is24HourFormat)
                                .setHour(1 + startHour)
                                .setMinute(0)
                                .setTitleText(caption_1)
                                .setTheme(R.style.timepicker_theme)
                                .build();
                        timePicker.show(employeeMaster.getSupportFragmentManager(), "breakStartPicker");
                        // The listener is attached after show(). It receives the picker, the four
                        // shift bounds, the format flag and the break time field.
                        timePicker.addOnPositiveButtonClickListener(new BreakStartTimeClickListener(timePicker, employeeMaster, startHour, startMinute, endHour, endMinute, is24HourFormat, breakstartandendtime));

                    } else {
                        Toast.makeText(employeeMaster, "Select Shift Start & End Time First", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                case 4: {
                    String paymentType = (String) label;
                    DineInMaster dineInMaster = (DineInMaster) target;
                    DiningTableChairMainRes diningTableRes = (DiningTableChairMainRes) item;
                    ChairLevelSerDetails chairLevel = (ChairLevelSerDetails) holder;
                    PopupWindow popupWindow = (PopupWindow) extra;
                    // Mode 4 builds the payment close request for either a whole table or a single
                    // chair.
                    JSONObject close_var = new JSONObject();

                    try {
                        close_var.put("CompId", dineInMaster.compId);
                        close_var.put("BranchId", dineInMaster.branchId);
                        close_var.put("AppId", dineInMaster.appId);
                        // "Table" (ignoring case) takes the first order of the first table-level
                        // entry. Any other payment type uses the chair's first order. Empty lists
                        // fail at get(0).
                        if (paymentType.equalsIgnoreCase("Table")) {
                            close_var.put("OrderId", diningTableRes.getTableLevelSerDetails().get(0).getOrderDetails().get(0).getOrderId());
                            close_var.put("Amount", diningTableRes.getTableLevelSerDetails().get(0).getOrderDetails().get(0).getNetAmount());
                        } else {
                            close_var.put("OrderId", chairLevel.getOrderDetails().get(0).getOrderId());
                            close_var.put("Amount", chairLevel.getOrderDetails().get(0).getNetAmount());
                        }
                        close_var.put("CustSuppId", dineInMaster.customerId != null ? dineInMaster.customerId : null);
                        // Status S and option type PC are fixed for every close sent from here,
                        // and Debit is always 0.
                        close_var.put("PaymentStatus", "S");
                        close_var.put("UpdatedBy", dineInMaster.userId);
                        close_var.put("PaymentType", dineInMaster.paymentType);
                        close_var.put("PaymentOptionType", "PC");
                        Gson gsonObj = new Gson();
                        // paymentResponse is serialised with Gson and reparsed so that AccountDtl
                        // is a nested object. If it serialises to something that is not an object,
                        // such as null, the JSONException becomes a RuntimeException.
                        String accountDTL = gsonObj.toJson(dineInMaster.paymentResponse);
                        try {
                            JSONObject accountobj = new JSONObject(accountDTL);
                            close_var.put("AccountDtl", accountobj);
                        } catch (JSONException err) {
                            throw new RuntimeException(err);
                        }
                        close_var.put("ModeOfPayment", dineInMaster.transactionRef);
                        close_var.put("Credit", dineInMaster.creditLimit);
                        close_var.put("Debit", 0);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                    Call call = app.api.ApiHelpers.retailService(close_var)
                            .updateSplitPaymentStatus(close_var.toString());
                    // The popup is not closed here. It is passed to OrderUpdateCallback along with
                    // the payment type, the table and the chair.
                    call.enqueue(new OrderUpdateCallback(dineInMaster, paymentType, diningTableRes, chairLevel, popupWindow, 0));
                    break;
                }
                default: {
                    // The default mode switches the dine-in payment panel to customer entry. It
                    // resets the phone field, hides the payment and card layouts, reloads the
                    // table details and highlights the customer tab.
                    DineInMaster dineInMaster = (DineInMaster) target;
                    // Allows up to 50 characters, and with plain text input set below, the phone
                    // field can take customer text instead of only digits.
                    dineInMaster.actvPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                    // deviceMode is set first because loadTableDetails is called with it further
                    // down.
                    dineInMaster.deviceMode = "CustomerID";
                    dineInMaster.actvPhone.setText("");
                    dineInMaster.actvPhone.setHint("");
                    dineInMaster.actvPhone.setHint("Select Customer");
                    dineInMaster.layoutPayment.setVisibility(View.GONE);
                    LinearLayout creditcardlayout = (LinearLayout) item;
                    creditcardlayout.setVisibility(View.GONE);
                    dineInMaster.etRemarks.getText().clear();
                    dineInMaster.actvPhone.setInputType(InputType.TYPE_CLASS_TEXT);
                    dineInMaster.loadTableDetails(dineInMaster.deviceMode);
                    TextView cashtv = (TextView) holder;
                    // The cash and card tabs get the plain background with black text, while the
                    // customer tab gets the highlighted background with white text.
                    cashtv.setBackgroundResource(R.drawable.login_et_bg);
                    TextView cardtv = (TextView) label;
                    cardtv.setBackgroundResource(R.drawable.login_et_bg);
                    TextView customertv = (TextView) extra;
                    customertv.setBackgroundResource(R.drawable.rounded_button_sales_quo);
                    customertv.setTextColor(Color.WHITE);
                    cashtv.setTextColor(ResourceHelper.getColor(dineInMaster, R.color.black));
                    cardtv.setTextColor(ResourceHelper.getColor(dineInMaster, R.color.black));
                    break;
                }
            }
        } catch (JSONException e) {
            // The checked JSONException leaves onClick, which cannot declare it, without being
            // wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
