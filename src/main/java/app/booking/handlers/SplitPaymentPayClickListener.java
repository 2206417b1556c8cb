/*
 * Sends one payment to the retail service when clicked, choosing between two paths by the text of
 * the shared AtomicReference. When it reads yes in any case, a flat payload for the page's
 * existing orderId goes out through putSplitPaymentStatus. Anything else builds a full booking and
 * sends it through addBooking: header fields from the page, one order-detail entry per product
 * line, and a one-entry PaymentDetail array. Both paths read ids, customer, account details and
 * mode of payment from MainBookingPageNew fields. Both enqueue the call, so the result arrives
 * later in a callback that gets the amount, total and the UI pieces.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.PostBookingMainPojo;
import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.bean.PostBookingProductDetails;
import com.example.retailapllication.bean.PostBookingTaxDetails;
import com.example.retailapllication.bean.SalesTableLinkDetail;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import app.api.ApiHelpers;
import com.google.gson.Gson;

/**
 * Click handler that sends the payment: with flag "Yes" it updates the existing order, otherwise
 * it posts the full booking with one payment line.
 */
public final class SplitPaymentPayClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;
    /**
     * Sent unparsed as the string value of Amount in both payloads.
     */
    public final String amount;
    /**
     * Only forwarded to the callbacks; neither payload contains it.
     */
    public final double total;
    /**
     * The icon, panels, input layout and field are never touched in onClick; they are only handed
     * to the callbacks.
     */
    public final ImageView statusIcon;
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final EditText amountField;
    /**
     * Sent as PaymentType in the update payload, and in both the header and the payment line of a
     * new booking.
     */
    public final int paymentMode;
    /**
     * Holds the split-up flag, whose text selects the path; a null reference reads as the text
     * null and so takes the new-booking path.
     */
    public final AtomicReference reference;

    /**
     * Values are stored as given, without checks; the page must already hold ids, account details
     * and lists when the click happens.
     */
    public SplitPaymentPayClickListener(double total, int paymentMode, EditText amountField, ImageView statusIcon, LinearLayout firstPanel, LinearLayout secondPanel, MainBookingPageNew page, com.google.android.material.textfield.TextInputLayout inputLayout, String amount, AtomicReference reference) {
        this.page = page;
        this.reference = reference;
        this.paymentMode = paymentMode;
        this.amount = amount;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.inputLayout = inputLayout;
        this.amountField = amountField;
        this.total = total;
        this.statusIcon = statusIcon;
    }

    @Override
    public void onClick(View v) {
        // Posts the payment for an existing order, or the whole booking with its payment, depending on the split-up flag.
        String splitUpDefault;
        // String.valueOf of the AtomicReference holder is its toString, which yields the held
        // value's text; "yes" in any case matches.
        if ("Yes".equalsIgnoreCase(String.valueOf(reference))) {
            splitUpDefault = amount;
            int paymentType = paymentMode;
            LinearLayout firstpannel = firstPanel;
            LinearLayout secondpannel = secondPanel;
            TextInputLayout mihll = inputLayout;
            EditText hba = amountField;

            // This local shadows the field with the same value, so Amount below is the
            // constructor's string.
            String amount = splitUpDefault;
            int DEFAULTPUTpaytype = paymentType;
            TextInputLayout mihll2 = mihll;
            EditText hba2 = hba;

            // The toast appears on every click of this path, before the request is built or sent.
            Toast.makeText(page, "spliupidefaultput", Toast.LENGTH_SHORT).show();
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("CompId", page.companyId);
                jsonObject.put("BranchId", page.branchId);
                jsonObject.put("AppId", page.appId);
                // CustSuppId is always present in the payload, as JSON null when no customer is
                // chosen.
                if (page.customerId != null) {
                    jsonObject.put("CustSuppId", page.customerId);
                } else {
                    jsonObject.put("CustSuppId", (Object) null);
                }
                jsonObject.put("UpdatedBy", page.userId);
                // OrderId comes from the page and names the order this payment is applied to; no
                // booking is created on this path.
                jsonObject.put("OrderId", page.orderId);
                jsonObject.put("PaymentType", DEFAULTPUTpaytype);
                jsonObject.put("Amount", amount);
                // PaymentOptionType, PaymentStatus, Debit and Credit are fixed constants here,
                // identical to the payment line of a new booking.
                jsonObject.put("PaymentOptionType", "PC");
                // Account details go through JsonConverter and are reparsed so they nest as an
                // object, not as a quoted string.
                String json = new Gson().toJson(page.accountDetails);

                try {
                    JSONObject jsonObj = new JSONObject(json);
                    jsonObject.put("AccountDtl", jsonObj); // store object directly
                } catch (org.json.JSONException e) {
                    // If accountDetails is null, Gson yields the text null, which JSONObject
                    // rejects; the wrapped exception then leaves onClick and no request is sent.
                    throw new RuntimeException(e);
                }

                jsonObject.put("ModeOfPayment", page.modeOfPayment);
                jsonObject.put("PaymentStatus", "S");
                jsonObject.put("Debit", 0);
                jsonObject.put("Credit", 0);

            } catch (Exception e) {
                // Any failure while building rethrows, so on this path a partial payload is never
                // sent.
                throw new RuntimeException(e);
            }

            // The request body is the JSON text; the callback gets the UI pieces it updates when
            // the call ends.
            Call<CommonData> obj = ApiHelpers.retailService(jsonObject).putSplitPaymentStatus(jsonObject.toString());

            int DEFAULTPUT_CB_paytype = paymentType;
            String DEFAULTPUT_CB_amount = splitUpDefault;
            LinearLayout Defaultput_keyboard_firstpannel = firstpannel;
            LinearLayout FirstpositionofSecondpannel = secondpannel;
            TextInputLayout default_put_ctl = mihll2;
            EditText default_put_cba = hba2;
            // The callback gets the amount, total and UI pieces it needs once the response
            // arrives.
            Callback<CommonData> callback = new DismissingCommonCallback(page, DEFAULTPUT_CB_amount, total, statusIcon, Defaultput_keyboard_firstpannel, FirstpositionofSecondpannel, default_put_ctl, default_put_cba);

            // The call runs asynchronously; onClick returns before any response.
            obj.enqueue(callback);
        } else {
            double split_up_cb_total = total;
            ImageView split_up_cb_defaultpost_second_imagestatus = statusIcon;
            LinearLayout split_up_cb_defaultpost_first_pannel = firstPanel;
            LinearLayout split_up_cb_defaultpost_second_pannel = secondPanel;
            TextInputLayout split_up_Cb_mihll = inputLayout;
            EditText split_up_cb_cash = amountField;

            String DEFAULT = amount;
            int defaultpaytype = paymentMode;

            Toast.makeText(page, "spliupidefaultpost", Toast.LENGTH_SHORT).show();

            Integer client = page.appId;
            Integer companyid = page.companyId;
            Integer branchid = page.branchId;
            String orderdate = page.orderDate;
            // This local shadows the AtomicReference field, so the header's Reference is the fixed
            // text test; the callback below reads this.reference explicitly to reach the field.
            String reference = "test";
            // These amounts, netAmt and payType reach only the PostBookingOrderDetails
            // constructor; the JSON header takes its amounts from the page and its PaymentType
            // from paymentMode.
            Double billAmt = 0.0;
            Double serviceChg = 0.0;
            Double overAllDis = 0.0;
            Double taxAmt = 0.00;
            Double vatAmt = 0.0;
            Integer netAmt = 123;
            Double givenAmt = 0.0;
            Double balGiven = 0.0;
            Integer payType = 2;
            String addInfo = "test";
            String activeStatus = "A";
            String orderStatus = "T";
            String bookingMedia = "DA";
            String paymentStatus = "P";
            Integer serviceProvider = 0;
            String outletId = "TakeAway";
            Integer createUserId = 1;
            String type = page.orderType;

            // Called before the three list fields are read, so the references taken next are the
            // ones held after it returns.
            page.buildProductDetails();
            ArrayList<PostBookingProductDetails> productName = page.productDetailsList;
            ArrayList<SalesTableLinkDetail> scheckSinglepcArraylist = page.comboDetailsList;
            // In this method orderDetails is read only through getProductDetails, so of these
            // lists only the product lines reach the JSON.
            ArrayList<PostBookingTaxDetails> catgegoryArraylist = page.addOnDetailsList;


            // Built from the page's product lines, table links and tax lines, as the confirm button's post is.
            PostBookingOrderDetails orderDetails = new PostBookingOrderDetails(client, companyid, branchid, orderdate, billAmt, overAllDis, serviceChg, taxAmt, vatAmt, netAmt, givenAmt, balGiven, activeStatus, bookingMedia, paymentStatus, payType, addInfo, orderStatus, serviceProvider, createUserId, outletId, productName, scheckSinglepcArraylist, catgegoryArraylist);

            // Gets one object per product line, in the order getProductDetails returns them.
            JSONArray array = new JSONArray();
            try {
                // One order-detail entry per product in the order details.
                for (PostBookingProductDetails detail : orderDetails.getProductDetails()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ProdId", detail.getProdId());
                    jsonObject.put("Type", detail.getType());
                    // Several keys map to differently named getters: OrderQty from the sales
                    // quantity, TaxId from the batch reference, ProdNameQty from the product name.
                    jsonObject.put("OrderQty", detail.getSalesQty());
                    jsonObject.put("OrderRate", detail.getRate());
                    jsonObject.put("TotalAmt", detail.getTotalAmt());
                    jsonObject.put("TaxAmt", detail.getTaxAmt());
                    jsonObject.put("RefundQty", 0);
                    jsonObject.put("InwardDtlId", detail.getInwardDtlId());
                    jsonObject.put("TaxId", detail.getBatchRef());
                    jsonObject.put("ProdNameQty", detail.getProdName());
                    // Every line is sent with OrderStatus 0 and RefundQty 0, whatever the product
                    // holds.
                    jsonObject.put("OrderStatus", "0");

                    // "SE" marks as extra only products whose inward id plus single-piece flag is
                    // in extraOrderKeys; "E" marks all, any other value marks all as standard.
                    String value = page.orderTypeSetting;
                    // A null orderTypeSetting throws here, and that exception is caught below,
                    // leaving the detail array partial.
                    switch (value.toUpperCase()) {
                        case "SE" -> {
                            if (page.extraOrderKeys.contains(detail.getInwardDtlId() + detail.getCheckSinglePiece())) {
                                jsonObject.put("OrderType", "E");
                                break;
                            } else {
                                jsonObject.put("OrderType", "S");
                                break;
                            }
                        }
                        case "E" -> jsonObject.put("OrderType", "E");
                        default -> jsonObject.put("OrderType", "S");
                    }
                    // SinglePc carries the same value that took part in the extra-order key test
                    // above.
                    jsonObject.put("SinglePc", detail.getCheckSinglePiece());
                    jsonObject.put("BookingType", page.bookingType);
                    // A line is appended only after all its keys are set, so an exception partway
                    // through drops that line and every later one.
                    array.put(jsonObject);
                }
            } catch (Exception e) {
                // The exception is created but not thrown, so a failure here still sends whatever
                // was built.
                new RuntimeException(e);
            }

            // Payment details are an array with exactly one entry, built like the existing-order
            // payload.
            JSONArray paymentArray = new JSONArray();
            try {

                JSONObject paymentobj = new JSONObject();
                // PaymentType and Amount use the same fields as the update payload, so both paths
                // record the same payment.
                paymentobj.put("PaymentType", defaultpaytype);
                paymentobj.put("Amount", DEFAULT);
                paymentobj.put("PaymentOptionType", "PC");
                String json = new Gson().toJson(page.accountDetails);

                try {
                    JSONObject jsonObj = new JSONObject(json);
                    paymentobj.put("AccountDtl", jsonObj);
                } catch (org.json.JSONException e) {
                    throw new RuntimeException(e);
                }
                paymentobj.put("ModeOfPayment", page.modeOfPayment);
                paymentobj.put("PaymentStatus", "S");
                paymentobj.put("Debit", 0);
                paymentobj.put("Credit", 0);
                paymentArray.put(paymentobj);
            } catch (Exception e) {
                // Unlike the detail loop and the header block, this block rethrows, so a bad
                // account detail stops the post entirely.
                throw new RuntimeException(e);
            }

            // The header object is the body sent to addBooking; the detail and payment arrays nest
            // inside it.
            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("CompId", companyid);
                jsonObject2.put("BranchId", branchid);
                jsonObject2.put("AppId", client);
                jsonObject2.put("OrderDate", orderdate);
                // The header OrderType is page.orderType, separate from each line's E or S value
                // derived from orderTypeSetting.
                jsonObject2.put("OrderType", type);
                if (page.customerId != null) {
                    jsonObject2.put("CustSuppId", page.customerId);
                } else {
                    jsonObject2.put("CustSuppId", (Object) null);
                }
                jsonObject2.put("Reference", reference);
                // The same page.bookingType is written on the header and on every detail line.
                jsonObject2.put("BookingType", page.bookingType);
                jsonObject2.put("ServiceProvider", serviceProvider);
                jsonObject2.put("ActiveStatus", activeStatus);
                jsonObject2.put("CreatedBy", page.userId);
                jsonObject2.put("AddlInfo", addInfo);
                // Header amounts come from the page's computed fields, not from the order-details
                // object built above.
                jsonObject2.put("BillAmount", page.billAmount);
                jsonObject2.put("OverallDisc", 0);
                jsonObject2.put("TaxAmount", page.taxAmount);
                jsonObject2.put("VatAmount", 0);
                jsonObject2.put("NetAmount", page.netAmount);
                jsonObject2.put("PaymentType", defaultpaytype);
                jsonObject2.put("GivenAmt", 0);
                jsonObject2.put("BalGiven", 0);
                jsonObject2.put("BookingMedia", bookingMedia);
                jsonObject2.put("RefundAmount", 0);
                jsonObject2.put("PaymentStatus", paymentStatus);
                jsonObject2.put("OrderDtlDetails", array);
                jsonObject2.put("ExtraChargeDetails", page.extraChargeDetails);
                // Always JSON null; the table links gathered above go only into the order-details
                // object.
                jsonObject2.put("SalesTableLinkDetails", (Object) null);
                jsonObject2.put("SalesPaymentType", "normal");
                jsonObject2.put("PaymentDetail", paymentArray);
            } catch (Exception e) {
                // As with the detail loop, a failure here is not thrown, so whatever keys were set
                // are still posted.
                new RuntimeException(e);
            }
            // The callback also receives the reference holder so the result can update the shared
            // flag.
            Call<PostBookingMainPojo> obj = ApiHelpers.retailService(jsonObject2).addBooking(jsonObject2.toString());

            double Default_Post_total = split_up_cb_total;
            ImageView cb_defaultpost_imagestatus = split_up_cb_defaultpost_second_imagestatus;
            LinearLayout pannel_first = split_up_cb_defaultpost_first_pannel;
            LinearLayout pannel_second = split_up_cb_defaultpost_second_pannel;
            TextInputLayout cihll = split_up_Cb_mihll;
            EditText cb_cash = split_up_cb_cash;

            // Unlike the update path, this callback also gets this.reference.
            Callback<PostBookingMainPojo> callback = new PostBookingCallback(page, DEFAULT, Default_Post_total, cb_defaultpost_imagestatus, pannel_first, pannel_second, cihll, cb_cash, this.reference);

            // Enqueued asynchronously; the booking result is handled only in the callback.
            obj.enqueue(callback);
        }

    }

}
